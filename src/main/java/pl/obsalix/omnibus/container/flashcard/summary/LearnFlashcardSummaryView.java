package pl.obsalix.omnibus.container.flashcard.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.QuizResultBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;

/**
 * Shows the known and unknown counts. Their labels depend on the mode.
 */
public class LearnFlashcardSummaryView extends ConstraintLayout {

    public QuizResultBinding binding;

    public LearnFlashcardSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_flashcard_summary, this, true, null);
    }

    public void setMode(LearnFlashcardSettings.Mode mode) {
        // mode must be non-null. The player's own wording is for whoever answered: the single
        // player and the student; the teacher, who swipes for the partner, gets the partner's.
        boolean isSinglePlayerMode = !mode.equals(LearnFlashcardSettings.Mode.TEACHER);

        binding.correctLabel.setText(isSinglePlayerMode ? R.string.learn_flashcard_summary_correct_label_for_single_player : R.string.learn_flashcard_summary_correct_label);
        binding.wrongLabel.setText(isSinglePlayerMode ? R.string.learn_flashcard_summary_wrong_label_for_single_player : R.string.learn_flashcard_summary_wrong_label);
    }
}
