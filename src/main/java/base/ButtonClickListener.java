package base;

import android.view.View;

import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;

/**
 * Button clicks of the flashcard summary; the kind picks one.
 * 1: "Disconnect": leaves the learning-together game; the partner is told (training.abort).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ButtonClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                ((LearnFlashcardSummaryFragment) owner).leave();
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
