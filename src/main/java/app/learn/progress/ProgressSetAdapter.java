/*
 * Shows a list of content previews as rows of one progress set type. Each row gets the preview's
 * title, an icon picked by the adapter's fixed set type, and a diamond image that reflects
 * hasDiamond. The items list is public and is filled or replaced by callers. The adapter never
 * notifies itself, so whoever changes items must call a notify method. Row clicks go to an
 * ItemClickListener built from the holder and the preview.
 */
package app.learn.progress;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SetItemBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import app.model.response.ContentPreview;
import app.recycler.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.R;

public final class ProgressSetAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime; it decides which icon every row shows.
     */
    public final ProgressSetType setType;
    public List<ContentPreview> items = new ArrayList<>();

    public ProgressSetAdapter(ProgressSetType progressSetType) {
        this.setType = progressSetType;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Every row uses the same layout, so the view type argument is ignored.
        return new ProgressViewHolder((SetItemBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_learn_set_progress, recyclerView, false, null));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        ProgressViewHolder progressViewHolder = (ProgressViewHolder) c0Var;
        ContentPreview contentPreview = this.items.get(i);
        progressViewHolder.binding.setName.setText(contentPreview.getTitle());
        switch (this.setType) {
            case ELABORATION:
                progressViewHolder.binding.setIcon.setImageResource(R.drawable.ic_elaboration_yellow);
                break;
            case FLASHCARDS:
                progressViewHolder.binding.setIcon.setImageResource(R.drawable.ic_flashcard_blue);
                break;
            case QUIZZES:
                progressViewHolder.binding.setIcon.setImageResource(R.drawable.ic_test_purple);
                break;
        }
        progressViewHolder.binding.setDiamond.setImageResource(contentPreview.hasDiamond() ? R.drawable.ic_diamond_on : R.drawable.ic_diamond_empty);
        // A new listener is set on each bind, so a recycled row never keeps the previous item's
        // preview.
        progressViewHolder.itemView.setOnClickListener(new ItemClickListener(progressViewHolder, contentPreview, 1));
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SetItemBinding binding;

        public ProgressViewHolder(SetItemBinding setItemBinding) {
            super(setItemBinding.getRoot());
            this.binding = setItemBinding;
        }
    }
}
