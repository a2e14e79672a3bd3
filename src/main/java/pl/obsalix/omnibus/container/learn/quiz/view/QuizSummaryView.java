/*
 * Inflates the quiz summary layout into itself and shows the score as a whole-number percentage in
 * the subtitle text.
 */
package pl.obsalix.omnibus.container.learn.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import app.databinding.ListItemBinding;

import pl.obsalix.omnibus.R;

public class QuizSummaryView extends ConstraintLayout {
    public ListItemBinding binding;

    public QuizSummaryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_quiz_summary, this, true, null);
    }

    /**
     * Float division, then truncation by the int cast: 3 of 4 gives 75%, 2 of 3 gives 66%, and 0
     * of 0 gives NaN, which casts to 0 and shows 0%.
     */
    public final void showPercentage(int correctAnswers, int questionsNumber) {
        binding.subtitleText.setText(String.format(
                Locale.getDefault(), "%d%%",
                (int) (((float) correctAnswers / questionsNumber) * 100.0f)
        ));
    }
}
