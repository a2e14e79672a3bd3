/*
 * Abstract holder for a card with one message TextView, passed in by a subclass; no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView messageView;

    public MessageCardBinding(Object obj, View view, TextView messageView) {
        super(obj, view, 0);
        this.messageView = messageView;
    }
}
