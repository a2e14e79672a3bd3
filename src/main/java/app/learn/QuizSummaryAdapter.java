/*
 * Lists the flashcards of a finished quiz, one row per Flashcard in the given list. Each row shows
 * the question number, question text, answer and an optional question image. onCreateViewHolder
 * inflates a data-binding row wrapped in QuizQuestionViewHolder, and onBindViewHolder fills it
 * from the flashcard at that position.
 */
package app.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.OpracowaniaItemBinding;

import androidx.core.content.ContextCompat;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

public final class QuizSummaryAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final List<Flashcard> flashcards;

    public QuizSummaryAdapter(final Context context, final List<Flashcard> flashcards) {
        this.context = context;
        this.flashcards = flashcards;
    }

    @Override
    public int getItemCount() {
        return flashcards.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final QuizQuestionViewHolder cohort = (QuizQuestionViewHolder) viewHolder;
        final Flashcard flashcard = flashcards.get(n);
        // Positions start at 0, so the row at position 0 shows question number 1.
        cohort.binding.titleText.setText((CharSequence) context.getString(R.string.learn_quiz_question_number, Integer.valueOf(n + 1)));
        // The question body goes into footerText and the answer body into subtitleText; a null
        // question or answer throws here.
        cohort.binding.footerText.setText((CharSequence) flashcard.getQuestion().getBody());
        cohort.binding.subtitleText.setText((CharSequence) flashcard.getAnswer().getBody());
        // The answer is tinted with the accent color when the flashcard is learned and with the
        // hint color otherwise.
        cohort.binding.subtitleText.setTextColor(ContextCompat.getColor(context, flashcard.isLearned ? R.color.colorAccent : R.color.textHint));
        // An image id of 0 means the question has no image. Both branches set visibility
        // because recycled holders keep the state of the row they showed
        // before.
        if (flashcard.getQuestion().getImageId() != 0L) {
            cohort.binding.coverImage.setVisibility(View.VISIBLE);
            cohort.binding.coverImage.setImageId(flashcard.getQuestion().getImageId());
        }
        else {
            cohort.binding.coverImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        // attachToParent is false because RecyclerView attaches the row itself.
        final OpracowaniaItemBinding binding = (OpracowaniaItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_quiz_summary_question, parent, false, null);
        return new QuizQuestionViewHolder(binding);
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter; it only
     * carries the row binding.
     */
    public final class QuizQuestionViewHolder extends RecyclerView.ViewHolder {
        public OpracowaniaItemBinding binding;

        public QuizQuestionViewHolder(final OpracowaniaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
