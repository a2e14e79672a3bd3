/*
 * Shows the single-player flashcard instruction screen, with a progress header set to question 1
 * of the count from fragmentData. onCreateView styles the window and header, wires the card and
 * icon to click handlers bound to this fragment, and registers it with the default EventBus;
 * onDestroyView unregisters it, so the two must stay paired across view recreation.
 */
package pl.obsalix.omnibus.container.flashcard;

import app.analytics.ScreenCode;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.databinding.QuizBinding3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;

public class LearnFlashcardInstructionSinglePlayerFragment extends NestedFragment<LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Changes the whole activity window's status bar colour; getActivity must not be null when
        // the view is created.
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.toolbarGreenWithGray));
        QuizBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flashcard_instruction_single_player, container, false, null);
        // Only the bar is hidden; it stays INVISIBLE rather than GONE, so it still takes its space
        // in the layout.
        binding.quizProgress.binding.progressBar.setVisibility(View.INVISIBLE);
        // fragmentData must already be set before the view is created, since its question count is
        // read here.
        binding.quizProgress.setMaxQuestions(fragmentData.getMaxQuestion());
        binding.quizProgress.setCurrentQuestion(1);
        binding.quizProgress.setProgressTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        binding.quizCard.setOnClickListener(new FlashcardClickListener(this, 1));
        binding.quizIcon.setOnClickListener(new com.google.android.material.textfield.c_2(this, 2));
        // Undone in onDestroyView; registering the same subscriber twice without unregistering
        // makes EventBus throw.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }

    @Parcel
    @Data
    public static class LearnFlashcardInstructionSinglePlayerFragmentData implements FragmentData {
        public int maxQuestion;
    }
}
