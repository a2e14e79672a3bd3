/*
 * Shows learn-content item states in a RecyclerView with stable ids. updateItems replaces the
 * backing list by diffing the old items against the new ones and sending fine-grained change
 * notifications.
 */
package app.learn.ui;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import da.o_2;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProfileItemBinding;

import content.LearnContentItemState;
import content.LearnContentViewHolder;

import pl.obsalix.omnibus.R;

public final class LearnContentItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items = new ArrayList();

    public LearnContentItemAdapter() {
        // Ids come from each state's stableId, which should be unique within the list.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        ProfileItemBinding binding = (ProfileItemBinding) o_2.c(recyclerView, R.layout.item_learn_content, recyclerView, false, null);
        return new LearnContentViewHolder(binding, recyclerView.getContext());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        ((LearnContentViewHolder) c0Var).bind((LearnContentItemState) this.items.get(i));
    }

    @Override
    public final long getItemId(int i) {
        return ((LearnContentItemState) this.items.get(i)).stableId;
    }

    public final void updateItems(List<LearnContentItemState> list) {
        // The diff must run before clearing, because the callback holds this same items list as
        // its old list; clearing first would make it see an empty old list.
        androidx.recyclerview.widget.DiffUtil.DiffResult result = androidx.recyclerview.widget.DiffUtil.calculateDiff(new LearnContentDiffCallback(this.items, list));
        this.items.clear();
        this.items.addAll(list);
        // Notifications are sent after the list is replaced, so rebinding reads the new items.
        result.dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(this));
    }

}
