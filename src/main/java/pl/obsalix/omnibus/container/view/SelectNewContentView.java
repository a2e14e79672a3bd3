package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.AvatarChooserBaseBinding;

import app.ui.event.FragmentTransition;
import app.ui.event.RequestBuilder;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.edit.EditFlashcardSetTitlesFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.traffic.Traffic;

public class SelectNewContentView extends ConstraintLayout {
    public static final int ZERO = 0;

    public final AvatarChooserBaseBinding binding;

    public SelectNewContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_select_new_content, this, true, null);
        binding.noteButton.setOnClickListener(v -> openNewContent(1));
        binding.flashcardButton.setOnClickListener(v -> openNewContent(2));
    }

    public static void openNewContent(int source) {
        if (source == 1) {
            EventBus.getDefault().post(new RequestBuilder("Ta funkcjonalno\u015b\u0107 nie jest jeszcze dost\u0119pna"));
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.NOTE_ADD);
        } else {
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FLASHCARD_ADD);
            TransitionParams params = new TransitionParams(LearnContainerFragment.class);
            params.setNestedClass(EditFlashcardSetTitlesFragment.class);
            EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData data =
                    new EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData();
            // false puts the editor into create mode rather than editing an existing set.
            data.setEditMode(false);
            params.setFragmentDataForNested(data);
            EventBus.getDefault().post(new FragmentTransition(params));
        }
    }

    public void setOnCloseIconClickListener(OnClickListener onClickListener) {
        binding.closeButtonArea.setOnClickListener(onClickListener);
    }
}
