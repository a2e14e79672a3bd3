/*
 * Shows the student-mode flashcard instructions: a progress header set to question 1 of the
 * configured count, with its bar hidden, and a caption built from the partner name. Both values
 * come from the parcelable data class declared here, read through fragmentData. The action button
 * pops this screen, and the fragment stays registered with EventBus for as long as its view
 * exists.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import app.databinding.QuizProgressBinding2;
import org.greenrobot.eventbus.EventBus;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import listeners.ImageClickListener;
import lombok.Data;
import text.TextFormatter;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

public class LearnFlashcardInstructionStudentModeFragment extends NestedFragment<LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData> {
    @Parcel
    @Data
    public static class LearnFlashcardInstructionStudentModeFragmentData implements FragmentData {
        /**
         * Total number of questions shown by the progress header.
         */
        public int maxQuestion;
        /**
         * Filled into the caption's string resource.
         */
        public String partnerName;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.toolbarGreenWithGray));

        QuizProgressBinding2 flashcardInstructionStudentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flashcard_instruction_student, container, false, null);
        // Only the bar is hidden; the counter text stays, reading as question 1 out of
        // maxQuestion.
        flashcardInstructionStudentBinding.progressView.binding.progressBar.setVisibility(View.INVISIBLE);
        flashcardInstructionStudentBinding.progressView.setMaxQuestions(fragmentData.getMaxQuestion());
        flashcardInstructionStudentBinding.progressView.setCurrentQuestion(1);
        flashcardInstructionStudentBinding.progressView.setProgressTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        // The partner name fills the string resource's placeholder before TextFormatter processes
        // the whole result.
        flashcardInstructionStudentBinding.captionText.setText(TextFormatter.format(getResources().getString(R.string.flashcard_instruction_student_description, fragmentData.getPartnerName())));
        flashcardInstructionStudentBinding.actionButton.setOnClickListener(view -> pop());
        flashcardInstructionStudentBinding.iconImage.setOnClickListener(new ImageClickListener(this, 2));

        // Registered here and unregistered in onDestroyView, so each created view registers
        // exactly once; greenrobot EventBus rejects registering an object that is already
        // registered.
        EventBus.getDefault().register(this);

        return flashcardInstructionStudentBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        // Reports the same screen code as the teacher-mode screen.
        return ScreenCode.FLASHCARD;
    }
}
