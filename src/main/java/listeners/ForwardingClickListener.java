package listeners;

import android.view.View;

/**
 * Hands a click on a footer row of an adapter to the adapter's own listener.
 */
public final class ForwardingClickListener implements View.OnClickListener {
    public final Object adapter;
    public final View.OnClickListener listener;
    public final int kind;

    public ForwardingClickListener(Object adapter, View.OnClickListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
