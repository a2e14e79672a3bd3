package content;

import android.content.Context;
import android.widget.TextView;

import app.common.StringUtils;

import pl.obsalix.omnibus.R;

/**
 * Row of a learn content list (quiz or flashcard set). The progress line reads "3/10 questions"
 * once the user has trained the set, and "10 questions" before.
 */
public class LearnContentViewHolder {

    public static void setFlashcardProgress(int solvedItems, int maxItems, Context context, TextView textView,
                                            boolean isFinished) {
        setProgress(solvedItems, maxItems, context, textView, isFinished, R.array.numberOfFlashcards);
    }

    public static void setQuizProgress(int solvedItems, int maxItems, Context context, TextView textView,
                                       boolean isFinished) {
        setProgress(solvedItems, maxItems, context, textView, isFinished, R.array.numberOfQuestions);
    }

    private static void setProgress(int solvedItems, int maxItems, Context context, TextView textView,
                                    boolean isFinished, int pluralArray) {
        final String items = StringUtils.getPluralForm(pluralArray, context, maxItems);
        final String count = isFinished
                ? context.getString(R.string.learn_quiz_progress_bar_text, solvedItems, maxItems)
                : String.valueOf(maxItems);
        textView.setText(count + " " + items);
    }
}
