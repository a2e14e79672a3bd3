/*
 * Binds a message card whose root is a CardView holding one message TextView. The constructor maps
 * two slots and passes the text view up. It then clears the root's plain tag, attaches this
 * binding to the root and marks it dirty. A lock-guarded long flag records whether a rebind is
 * pending, and running the rebind only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

public final class MessageCardViewBinding extends MessageCardBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public MessageCardViewBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 2 slots: the CardView root at 0 and the message text at 1.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 2, null, VIEW_IDS);
        return bind;
    }

    private MessageCardViewBinding(DataBindingComponent component, View view, Object[] bind) {
        // Slot 1 is the view with R.id.message, per the table below.
        super(component, view, (TextView) bind[1]);
        // -1 sets all bits; invalidateAll below then replaces it with 1, and both count as
        // pending.
        this.mDirtyFlags = -1;
        ((CardView) bind[0]).setTag(null);
        // Keeps this binding on the root view under BindingKeys.dataBinding so it can be found
        // from the view.
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // R.id.message is looked up through the imported R class; its value must match the id on
        // the message view in the layout, or slot 1 stays null.
        VIEW_IDS.put(R.id.message, 1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the instance lock before the rebind is requested.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Zero is the only value that means no pending work.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so execution only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
