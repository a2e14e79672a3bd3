package answerlist;

import android.view.View;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Kind 11: "leave" on the break screen of an olympiad question confirms the cancel (its traffic
 * event, with the olympiad id) and goes back to the current olympiads; the olympiad can be
 * continued from there.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ImageClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11:
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.OLYMPIAD_CANCEL_CONFIRM,
                        String.valueOf(((OlympiadQuestionFragment) owner).fragmentData.getOlympiadId()));
                OlympiadQuestionFragment.showCurrentTournaments();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
