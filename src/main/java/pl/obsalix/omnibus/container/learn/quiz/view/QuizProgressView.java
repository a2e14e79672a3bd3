/*
 * Shows quiz progress as a bar plus text built from the current question number and the total.
 * setMaxQuestions stores the total and sets it as the bar's maximum. setCurrentQuestion must come
 * after it, because it checks positions against that stored total. The close icon starts tinted
 * with the textHint colour and can be retinted, like the progress text.
 */
package pl.obsalix.omnibus.container.learn.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.ProgressBinding;

import pl.obsalix.omnibus.R;
import androidx.core.content.ContextCompat;

public class QuizProgressView extends ConstraintLayout {
    public final ProgressBinding binding;
    /**
     * Starts at 0, so until setMaxQuestions is called every positive position is ignored.
     */
    public int maxQuestions;

    public QuizProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_quiz_progress,
                this,
                true,
                null
        );
        this.setCloseIconColor(ContextCompat.getColor(getContext(), R.color.textHint));
    }

    public void setCurrentQuestion(int position) {
        // Positions above the total are ignored, leaving the bar and text unchanged; with 10
        // questions, position 3 sets the bar to 3 and passes 3 and 10 to the text.
        if (position <= this.maxQuestions) {
            this.binding.progressBar.setProgress(position);
            String progressText = getContext().getString(
                    R.string.learn_quiz_progress_bar_text,
                    position,
                    this.maxQuestions
            );
            this.binding.progressText.setText(progressText);
        }
    }

    public void setMaxQuestions(int maxQuestions) {
        this.maxQuestions = maxQuestions;
        // Keeps the bar's scale equal to the total used by setCurrentQuestion's check.
        this.binding.progressBar.setMax(maxQuestions);
    }

    public void setCloseIconColor(@ColorInt int color) {
        this.binding.closeIcon.setColorFilter(color);
    }

    public void setProgressTextColor(@ColorInt int color) {
        this.binding.progressText.setTextColor(color);
    }
}
