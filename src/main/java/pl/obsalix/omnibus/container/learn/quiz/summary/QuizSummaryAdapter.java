/*
 * Shows a finished quiz as a RecyclerView list, one row per PackedQuestion. Each row shows a
 * 1-based number, the question body and the answer body, and an optional image. The answers list
 * is then streamed through ListFunction, filtered by a QuestionPredicate for that row's question,
 * mapped by MappingFunction and delivered to DispatchingCallback together with the row's holder.
 * The subscription made by the most recent bind is kept in disposable and disposed when the
 * adapter is detached from its RecyclerView.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import da.o_2;

import app.databinding.OpracowaniaItemBinding;

import io.reactivex.Single;

import functions.ListFunction;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.log.Logger2;

import mapping.MappingFunction;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.trophy.DispatchingCallback;
import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;

import predicates.QuestionPredicate;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class QuizSummaryAdapter extends RecyclerView.Adapter {
    public Disposable disposable;
    public final Context context;
    public final List<PackedQuestion> questions;
    public final List<AnswerSummary> answers;

    public QuizSummaryAdapter(Context context,
                              List<PackedQuestion> questions,
                              List<AnswerSummary> answers) {
        this.context = context;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        var question = this.questions.get(position);
        // Numbering is 1-based: position 0 shows question 1.
        itemHolder.binding.titleText.setText(this.context.getString(
                R.string.learn_quiz_question_number,
                position + 1
        ));
        itemHolder.binding.footerText.setText(question.getQuestionBody());
        itemHolder.binding.subtitleText.setText(question.getAnswerBody());
        // An image id of 0 means the question has no image, so the view is removed from layout and
        // setImageId below is skipped.
        itemHolder.binding.coverImage.setVisibility(question.getImageId() != 0 ? View.VISIBLE : View.GONE);
        // Single.just wraps the whole answers list, and each row filters it again for its own
        // question.
        Single answersSource = Single.just(this.answers);
        ListFunction listFunction = new ListFunction(1);
        // Every bind replaces this field, so it only ever refers to the subscription made by the
        // latest bound row.
        this.disposable = answersSource.flattenAsObservable(listFunction)
                .filter(new QuestionPredicate(question))
                .map(new MappingFunction(3))
                .subscribe(new DispatchingCallback(itemHolder, 4));
        if (question.getImageId() != 0) itemHolder.binding.coverImage.setImageId(question.getImageId());
        Logger2.forest.debug(questions.get(position).toString(), new Object[0]);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OpracowaniaItemBinding binding = (OpracowaniaItemBinding) o_2.c(
                parent,
                R.layout.item_quiz_summary_question,
                parent,
                false,
                null
        );
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The null check lets detach run before any bind, or a second time, without effect.
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }

    @Override
    public final int getItemCount() {
        // The row count follows the questions list alone, whatever the size of answers.
        return this.questions.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /** A leftover marker that callers read; nothing depends on its value. */
        public static final int VIEW_TYPE_ITEM = 0;
        public OpracowaniaItemBinding binding;
        /**
         * Keeps a reference from each holder to the adapter that created it.
         */
        public final QuizSummaryAdapter adapter = QuizSummaryAdapter.this;

        public ItemViewHolder(OpracowaniaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
