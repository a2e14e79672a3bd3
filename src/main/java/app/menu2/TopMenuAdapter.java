/*
 * RecyclerView adapter that shows top-menu entries as icon-and-text rows. Callers fill the public
 * items list. onCreateViewHolder inflates a binding for each row, and onBindViewHolder copies the
 * item's drawable and string resources into it and sets a click listener that carries the holder
 * and item.
 */
package app.menu2;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import da.BindingInflater;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.databinding.IconTextBinding;

import pl.obsalix.omnibus.R;

import ranking.ui.RankingItemClickListener;

public final class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.TopMenuViewHolder> {

    /**
     * Public and mutable; getItemCount reads its size on every call, so the list's contents decide
     * the row count.
     */
    public final ArrayList<TopMenuItem> items;

    public TopMenuAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public TopMenuAdapter.TopMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final IconTextBinding binding = (IconTextBinding) BindingInflater.inflate(parent, R.layout.item_top_menu, parent, false, null);
        return new TopMenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TopMenuAdapter.TopMenuViewHolder holder, int position) {
        final TopMenuItem item = items.get(position);
        // The drawable is resolved with the row view's own context.
        final Drawable drawable = ContextCompat.getDrawable(holder.binding.getRoot().getContext(), item.drawableResId);
        holder.binding.icon.setImageDrawable(drawable);
        holder.binding.text.setText(item.nameResId);
        holder.binding.getRoot().setOnClickListener(new RankingItemClickListener(holder, item, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class TopMenuViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final IconTextBinding binding;

        public TopMenuViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
