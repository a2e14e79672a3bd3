package omnibus.olympiad.event;

import app.olympiad.model.OlympiadInProgressPreview;

/**
 * "Continue" tapped on an olympiad the user already takes part in.
 */
public final class OnOlympiadContinueEvent {
    public final OlympiadInProgressPreview olympiad;

    public OnOlympiadContinueEvent(OlympiadInProgressPreview olympiad) {
        this.olympiad = olympiad;
    }
}
