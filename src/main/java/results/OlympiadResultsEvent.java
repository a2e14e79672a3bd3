package results;

import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary;

/**
 * "See the results" tapped on a finished olympiad: the score or the ranking opens.
 */
public final class OlympiadResultsEvent {
    public final OlympiadSummary olympiad;

    public OlympiadResultsEvent(OlympiadSummary olympiad) {
        this.olympiad = olympiad;
    }
}
