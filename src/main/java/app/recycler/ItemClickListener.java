package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.learn.progress.ProgressSetAdapter;
import app.learn.progress.ProgressSetClickedEvent;
import app.model.response.ContentPreview;

import org.greenrobot.eventbus.EventBus;

/**
 * Kind 1: a tap on a row of a subject's completed sets opens that set, as the set type of the
 * row's adapter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ContentPreview preview;
    public final int kind;

    public ItemClickListener(RecyclerView.ViewHolder holder, ContentPreview preview, int kind) {
        this.holder = holder;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ProgressSetAdapter adapter = (ProgressSetAdapter) holder.getBindingAdapter();
        EventBus.getDefault().post(new ProgressSetClickedEvent(preview, adapter.setType));
    }
}
