/*
 * Binds a list of ProgressItem rows into RecyclerView rows, one item per row. Each bind writes the
 * title, a zero-padded count in the item's color, a percent string and an optional "+delta" badge.
 * The layout constraints change with the delta, and rows are clickable only when the count is
 * positive. Each view holder keeps a snapshot of the layout's original constraints, so a recycled
 * row can be put back after a bind that moved the title.
 */
package pl.obsalix.omnibus.container.learn.progress;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.y_2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.AnswerItemBinding;

import pl.obsalix.omnibus.R;

@SuppressWarnings("WeakerAccess")
public final class LearnSubjectProgressAdapter extends RecyclerView.Adapter<LearnSubjectProgressAdapter.ProgressViewHolder>
{
    /**
     * The constructor stores the caller's list itself, not a copy, so changes the caller makes
     * show up on the next bind or getItemCount call.
     */
    public final List<ProgressItem> items;
    public final Context context;

    public LearnSubjectProgressAdapter(Context context, ArrayList<ProgressItem> items)
    {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public final ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is built from the progress-set layout without attaching it to the parent, and
        // the result is cast to AnswerItemBinding.
        AnswerItemBinding binding = (AnswerItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_learn_subject_progress_set, parent, false, null);
        return new ProgressViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull final ProgressViewHolder holder, int adapterPosition) {
        final ProgressItem item = items.get(adapterPosition);

        holder.binding.timeText.setText(item.title);
        // The count is padded to at least three digits: 7 shows as "007" and 1234 stays "1234".
        holder.binding.titleText.setText(String.format(Locale.getDefault(),
                "%03d", item.count));
        holder.binding.titleText.setTextColor(item.color);
        holder.binding.valueText.setText(context.getString(
                R.string.learn_subject_progress_of, item.progressPercent));

        // A delta of 3 gives "+3"; a zero delta leaves the subtitle empty and hides the icon
        // without collapsing its space.
        String diff = String.format(Locale.getDefault(), "+%d", item.delta);
        holder.binding.subtitleText.setText(item.delta != 0 ? diff : "");
        holder.binding.iconImage.setVisibility(
                item.delta != 0 ? View.VISIBLE : View.INVISIBLE);
        // With no delta, the bottom of setTitle (4 is ConstraintSet.BOTTOM) is pinned to the
        // bottom of totalCount. Otherwise the holder's saved constraints are applied again,
        // because a recycled row may still carry the changed ones.
        if (item.delta == 0) {
            androidx.constraintlayout.widget.ConstraintSet constraintSet =
                    new androidx.constraintlayout.widget.ConstraintSet();
            constraintSet.clone(holder.binding.contentLayout);
            constraintSet.clear(R.id.setTitle, 4);
            constraintSet.connect(R.id.setTitle, 4, R.id.totalCount, 4);
            constraintSet.applyTo(holder.binding.contentLayout);
        } else {
            holder.baseConstraints.applyTo(holder.binding.contentLayout);
        }

        // The listener is cleared when the count is 0, so a recycled row does not keep the
        // previous item's click action.
        if (item.count > 0) {
            holder.binding.arrowImage.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new y_2(item, 5));
        } else {
            holder.binding.arrowImage.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("WeakerAccess")
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;
        public AnswerItemBinding binding;
        /**
         * This snapshot is cloned once in the constructor, before any bind edits contentLayout,
         * and is the state restored for rows with a nonzero delta.
         */
        private final androidx.constraintlayout.widget.ConstraintSet baseConstraints =
                new androidx.constraintlayout.widget.ConstraintSet();

        public ProgressViewHolder(AnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            baseConstraints.clone(binding.contentLayout);
        }
    }
}
