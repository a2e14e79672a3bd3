package base;

import android.view.View;

import app.ui.event.FragmentTransition;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.flashcard.LearnFlashcardFragment;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

/**
 * Button clicks of the flashcard summary; the kind picks one.
 * 1: "repeat all": a new round over every card of the set, with the same partner and room, in
 * place of the summary.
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
                learnAgain((LearnFlashcardSummaryFragment) owner, false);
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }

    /**
     * A new round of the summary's set, with the same partner and room, in place of the summary;
     * skipCompleted leaves out the cards already learned.
     */
    public static void learnAgain(LearnFlashcardSummaryFragment fragment, boolean skipCompleted) {
        LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData data = fragment.fragmentData;
        LearnFlashcardSettings settings = data.getSettings();
        settings.setProgress(new LWSProgress(new ArrayList<>(fragment.flashcards), skipCompleted));
        TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(LearnFlashcardFragment.class);
        params.setFragmentDataForNested(LearnFlashcardFragment.createData(data.roomId, settings, (app.socket.TrainingSocket) data.client));
        FragmentTransition transition = new FragmentTransition(params);
        transition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(transition);
    }
}
