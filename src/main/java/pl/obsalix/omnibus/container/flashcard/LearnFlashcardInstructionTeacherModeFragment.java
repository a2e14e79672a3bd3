/*
 * Shows the teacher-mode flashcard instructions: the progress header is set to question 1 of the
 * data's maxQuestion, with its bar hidden and white text. Unlike the student screen there is no
 * caption, and the action button goes to a DispatchingClickListener instead of popping. The
 * fragment stays registered with the default EventBus for as long as its view exists.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import app.databinding.FlashcardBinding;
import org.greenrobot.eventbus.EventBus;
import app.ui.handlers.DispatchingClickListener;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

public class LearnFlashcardInstructionTeacherModeFragment extends NestedFragment<LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData> {
    @Parcel
    @Data
    public static class LearnFlashcardInstructionTeacherModeFragmentData implements FragmentData {
        public int maxQuestion;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.toolbarGreenWithGray));

        FlashcardBinding flashcardInstructionTeacherBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flashcard_instruction_teacher, container, false, null);
        // Only the bar is hidden; the question counter stays visible.
        flashcardInstructionTeacherBinding.progressView.binding.progressBar.setVisibility(View.INVISIBLE);
        flashcardInstructionTeacherBinding.progressView.setMaxQuestions(fragmentData.getMaxQuestion());
        flashcardInstructionTeacherBinding.progressView.setCurrentQuestion(1);
        flashcardInstructionTeacherBinding.progressView.setProgressTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        // The listener receives this fragment and the constant 2; what a click does is decided
        // inside that listener.
        flashcardInstructionTeacherBinding.actionButton.setOnClickListener(new DispatchingClickListener(this, 2));

        // Paired with unregister in onDestroyView so a recreated view does not register the same
        // object twice.
        EventBus.getDefault().register(this);

        return flashcardInstructionTeacherBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        // Shares the FLASHCARD screen code with the student-mode screen.
        return ScreenCode.FLASHCARD;
    }
}
