/*
 * Fills one content-list row from a LearnContentItemState: bind sets title, icon, subtitle,
 * counter, badge and click listener, and the static helpers build the counter text. The quiz and
 * flashcard helpers differ only in the plural array they pass to the shared setProgress. Subtitle,
 * counter and badge get their visibility set on every call, so a recycled row keeps none of them
 * from its previous item.
 */
package content;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileItemBinding;

import app.common.StringUtils;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.ContentType;

/**
 * Row of a learn content list (quiz or flashcard set). The progress line reads "3/10 questions"
 * once the user has trained the set, and "10 questions" before.
 */
public class LearnContentViewHolder extends RecyclerView.ViewHolder {

    public final ProfileItemBinding binding;
    public final Context context;

    public LearnContentViewHolder(ProfileItemBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    /**
     * Title, type icon, author (or the type's name), progress line for quizzes and flashcard sets,
     * the diamond badge, and the row's navigation on tap.
     */
    public void bind(LearnContentItemState state) {
        binding.titleView.setText(state.title);
        binding.icon.setImageResource(state.type.getIconResourceType());
        // Subtitle order: the type's name when showType is set, else the author for non-official
        // content with a non-empty author, else hidden; any type other than quiz, flashcard set or
        // note is named as an elaboration.
        if (state.showType) {
            binding.subtitleView.setText(state.type == ContentType.QUIZ ? R.string.content_type_quiz
                    : state.type == ContentType.FLASHCARD_SET ? R.string.select_new_content_flashcards
                    : state.type == ContentType.NOTE ? R.string.select_new_content_note : R.string.content_type_elaboration);
            binding.subtitleView.setVisibility(View.VISIBLE);
        } else if (!state.official && state.author != null && !state.author.isEmpty()) {
            binding.subtitleView.setText(state.author);
            binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleView.setVisibility(View.GONE);
        }
        // Only quizzes and flashcard sets get a counter; other types hide it.
        if (state.type == ContentType.QUIZ) {
            setQuizProgress(state.solvedItems, state.maxItems, context, binding.counterView, state.finished);
            binding.counterView.setVisibility(View.VISIBLE);
        } else if (state.type == ContentType.FLASHCARD_SET) {
            setFlashcardProgress(state.solvedItems, state.maxItems, context, binding.counterView, state.finished);
            binding.counterView.setVisibility(View.VISIBLE);
        } else {
            binding.counterView.setVisibility(View.GONE);
        }
        binding.badge.setVisibility(state.hasDiamond ? View.VISIBLE : View.GONE);
        // A null navigation clears the listener, so a recycled row does not keep an earlier item's
        // tap action.
        itemView.setOnClickListener(state.navigation == null ? null : view -> state.navigation.run());
    }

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
        // The plural word follows maxItems, not solvedItems: with 3 of 10 solved and finished, the
        // text is the progress string formatted with 3 and 10, then the plural word for 10;
        // unfinished, it is "10" and that word.
        final String items = StringUtils.getPluralForm(pluralArray, context, maxItems);
        final String count = isFinished
                ? context.getString(R.string.learn_quiz_progress_bar_text, solvedItems, maxItems)
                : String.valueOf(maxItems);
        textView.setText(count + " " + items);
    }
}
