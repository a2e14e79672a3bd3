package answerlist;

import android.view.View;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;

/**
 * Kind 11: "leave" on the break screen of an olympiad question goes back to the current
 * olympiads; the olympiad can be continued from there.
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
                OlympiadQuestionFragment.showCurrentTournaments();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
