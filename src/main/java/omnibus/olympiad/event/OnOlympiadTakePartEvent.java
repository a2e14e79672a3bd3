package omnibus.olympiad.event;

import app.olympiad.model.OlympiadInProgressPreview;

/**
 * "Take part" tapped on a current olympiad.
 */
public final class OnOlympiadTakePartEvent {
    public final OlympiadInProgressPreview olympiad;

    public OnOlympiadTakePartEvent(OlympiadInProgressPreview olympiad) {
        this.olympiad = olympiad;
    }
}
