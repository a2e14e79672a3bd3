package pl.obsalix.omnibus.container.learn;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

/**
 * A generic adapter class which provides items for Recycler View.
 * Items must be of the type which extends OpracowaniaEntity and the view of the items must extend LearnItemView.
 * @param <T> specifies entity type
 * @param <S> specifies view which is able to display the entity
 */
public final class LearnItemAdapter<T extends OpracowaniaEntity, S extends LearnItemView> extends RecyclerView.Adapter {

    public final ItemViewFactory<S> factory;
    /**
     * Owned by the adapter. setItems replaces its contents rather than keeping the caller's list.
     */
    public final ArrayList<T> items = new ArrayList<>();

    public LearnItemAdapter(ItemViewFactory<S> factory) {
        this.factory = factory;
    }

    /**
     * Called once per new holder with the parent's context and the current options.
     */
    public interface ItemViewFactory<S> {
        S create(Context context, AppRepository options);
    }

    /**
     * Views are created with whatever value this holds at creation time, so views created before
     * it is set receive null.
     */
    public AppRepository options;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        S itemView = factory.create(parent.getContext(), options);
        return new ItemViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        T item = items.get(position);
        // setData disposes the view's previous subscription, so a recycled holder stops tracking
        // its old entity.
        viewHolder.learnItem.setData(item);

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Copies newItems, so later changes to that list do not reach the adapter. A null list throws
     * from addAll after items were already cleared.
     */
    public final void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public LearnItemView<T> learnItem;

        public ItemViewHolder(LearnItemView itemView) {
            super(itemView);
            this.learnItem = itemView;
        }
    }
}
