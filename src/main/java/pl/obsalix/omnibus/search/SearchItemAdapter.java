/*
 * RecyclerView adapter for school search results that keeps its own LinkedList copy of the data.
 * Item views come from the injected ItemViewFactory, and each one is bound with the title and
 * description of its SchoolSearchResult plus a click listener. updateItems diffs the current list
 * against the new data with SearchResultDiffCallback before swapping the contents. RecyclerView
 * therefore gets fine-grained insert, remove, move and change notifications instead of a full
 * refresh.
 */
package pl.obsalix.omnibus.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;

import java.util.LinkedList;
import java.util.List;

import app.olympiad2.ItemClickListener;

import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;

public final class SearchItemAdapter extends RecyclerView.Adapter {

    /**
     * Replaced in place by updateItems and read by position in onBindViewHolder.
     */
    public LinkedList<SchoolSearchResult> items = new LinkedList<>();
    public final ItemViewFactory<SearchItemView> itemViewFactory;
    public AppRepository service;
    public boolean showClassInfo;

    public interface ItemViewFactory<S> {
        SearchItemView create(Context context);
    }

    public SearchItemAdapter(ItemViewFactory<SearchItemView> itemViewFactory, AppRepository service, boolean showClassInfo) {
        this.itemViewFactory = itemViewFactory;
        this.service = service;
        this.showClassInfo = showClassInfo;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder viewItemHolder = (ItemViewHolder) viewHolder;
        // Reads the holder's current adapter position instead of the position argument.
        SchoolSearchResult item = items.get(viewItemHolder.getAdapterPosition());
        viewItemHolder.itemView.setTitleAndDescriptionForItem(item);
        // A new listener on each bind carries the item shown now, so a recycled row does not
        // report an earlier item.
        viewItemHolder.itemView.setOnClickListener(new ItemClickListener(viewItemHolder, item, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SearchItemView searchItemView = itemViewFactory.create(viewGroup.getContext());
        return new ItemViewHolder(searchItemView);
    }

    public final void updateItems(List<SchoolSearchResult> data) {
        // The diff must be computed before items is cleared, because the callback reads this same
        // LinkedList as its old list. For example, old [A, B] and new [B, C] compared by id
        // dispatch a removal of A and an insertion of C.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new SearchResultDiffCallback(items, data));
        items.clear();
        items.addAll(data);
        diff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public SearchItemView itemView;

        public ItemViewHolder(SearchItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Lets code that holds only the view holder reach the adapter that owns it.
         */
        public final SearchItemAdapter getAdapter() {
            return SearchItemAdapter.this;
        }
    }
}
