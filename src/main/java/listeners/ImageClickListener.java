package listeners;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardInstructionStudentModeFragment;
import pl.obsalix.omnibus.container.learn.LearnHelper;

/**
 * One click listener for several screens, chosen by kind. 4: the "add note" button of the Learn
 * container asks the topic content screen to open a new note.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ImageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // The action button of the full-screen error leaves it, as back does.
                ((FullscreenErrorFragment) target).isTopLevel();
                break;
            case 2:
                // The close icon of the student's instruction closes it, as its button does.
                ((LearnFlashcardInstructionStudentModeFragment) target).pop();
                break;
            case 4:
                EventBus.getDefault().post(new LearnHelper());
                break;
            default:
                throw new IllegalStateException("no click action of kind " + kind);
        }
    }
}
