/*
 * Binds a notification row, a root constraint layout holding one text view. mapViews fills two
 * slots and hands both to LayoutTextBinding. No variables or observable fields exist, so
 * dirtyFlags only tracks a pending rebind that clears itself when executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class NotificationItemBinding
        extends LayoutTextBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    public NotificationItemBinding(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, mapViews(binding, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent binding, View root) {
        // Two slots: the root at 0 and notificationText at 1.
        Object[] bindings = ViewDataBinding.mapBindings(binding, root, 2, null, sViewIds);
        return bindings;
    }

    private NotificationItemBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        dirtyFlags = -1L;
        // container is the root from slot 0, so this clears the tag that mapBindings read.
        container.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value flags a pending rebind before requestRebind schedules
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flag is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    static  {
        sViewIds.put(R.id.notificationText, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
