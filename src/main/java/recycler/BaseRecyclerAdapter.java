package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a fixed list, one row per item, every row inflated from the same layout; subclasses fill a
 * row in onBind.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final List items;
    public final int layoutId;

    public BaseRecyclerAdapter(List items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract void onBind(Object item, BindingViewHolder holder);

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        onBind(items.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
