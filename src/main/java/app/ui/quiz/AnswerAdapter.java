/*
 * Binds quiz answers to checkbox rows and keeps one selection as adapter state. A row is ticked
 * only when a selection exists and its answer id equals selectedAnswerId. A tap changes that state
 * before the redraw and the RankingEvent.
 */
package app.ui.quiz;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckboxAnswerBaseBinding;
import app.ranking.RankingEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.Answer;

/**
 * The answers of the shown quiz question. A tap picks one answer, ticks it and posts a
 * RankingEvent with its id; responsesSelected tells whether an answer is picked.
 */
public final class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {
    /**
     * Replacing or changing this list does not redraw the rows; the caller must notify the
     * adapter.
     */
    public List<Answer> items = new ArrayList<>();
    /**
     * This flag is needed beside selectedAnswerId, which defaults to 0. Without it, an answer
     * whose id is 0 would start out ticked.
     */
    public boolean responsesSelected;
    public long selectedAnswerId;

    @NonNull
    @Override
    public final AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckboxAnswerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_quiz_answer, parent, false, null);
        return new AnswerViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        final Answer answer = items.get(position);
        holder.binding.answerText.setText(answer.getBody());
        holder.binding.checkbox.setChecked(responsesSelected && answer.getId() == selectedAnswerId);
        // The listener captures this row's Answer rather than its position, and every bind
        // replaces it.
        holder.binding.getRoot().setOnClickListener(v -> {
            responsesSelected = true;
            selectedAnswerId = answer.getId();
            // The previously ticked row's position is not stored, so all rows are redrawn. For
            // example, picking id 5 after id 3 rebinds both rows and clears the tick on 3.
            notifyDataSetChanged();
            EventBus.getDefault().post(new RankingEvent(answer.getId()));
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final CheckboxAnswerBaseBinding binding;

        public AnswerViewHolder(CheckboxAnswerBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
