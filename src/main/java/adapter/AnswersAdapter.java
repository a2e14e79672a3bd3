package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.answer.AnswerItemWrapper;
import app.databinding.OlympiadAnswerBinding;
import app.ranking.LongHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.Answer;

import util.AnswerItems;

/**
 * The answers of an olympiad question. The first tap picks an answer: the list locks and the
 * answer id is posted as a LongHolder. Once finished, each row shows the points it got; the
 * picked one is ticked.
 */
public final class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.AnswerViewHolder> {
    public final Context context;
    public List<AnswerItemWrapper> items;
    /**
     * Set after an answer was picked or the time ran out: taps do nothing.
     */
    public boolean locked;
    /**
     * Set when the question is over: the rows show their points.
     */
    public boolean finished;

    public AnswersAdapter(Context context, List<Answer> answers) {
        this.context = context;
        this.items = AnswerItems.wrap(answers);
    }

    public void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OlympiadAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_olympiad_tournament_answer, parent, false, null);
        return new AnswerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        AnswerItemWrapper item = items.get(position);
        holder.binding.label.setText(item.answer.getBody());
        holder.binding.checkBox.setChecked(item.selected);
        holder.binding.checkBox.setPoints(finished || item.selected ? item.points : 0);
        holder.binding.getRoot().setOnClickListener(v -> {
            if (locked) {
                return;
            }
            locked = true;
            notifyItemsChanged();
            EventBus.getDefault().post(new LongHolder(item.answer.getId()));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final OlympiadAnswerBinding binding;

        public AnswerViewHolder(OlympiadAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
