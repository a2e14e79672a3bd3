/*
 * Binds a notification list row: icon, date, content text and divider inside a ConstraintLayout
 * root. The constructor maps five slots, passes all of them up as typed fields and tags the root
 * with this binding. It then marks the binding dirty. The one piece of state is a lock-guarded
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class NotificationBinding2 extends NotificationItemBinding2 {
    /**
     * View id to slot index; the root is absent from the table and takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public NotificationBinding2(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 5 slots: root 0, icon 1, date 2, content 3, divider 4.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS);
        return bind;
    }

    private NotificationBinding2(DataBindingComponent component, View view, Object[] bind) {
        super(component, view, (View) bind[4], (TextView) bind[3], (TextView) bind[2], (OpracowaniaImageView) bind[1], (ConstraintLayout) bind[0]);
        // Arguments follow the parent's parameter order, which is the reverse of slot order:
        // divider at 4 down to the root at 0.
        // -1 keeps C() true until z(); E() below then sets 1.
        this.mDirtyFlags = -1;
        // Clears the root's plain tag once mapping has finished.
        this.rootLayout.setTag(null);
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // Reordering these values without the matching bind[...] indices in the constructor would
        // send views to the wrong fields.
        VIEW_IDS.put(R.id.notificationIcon, 1);
        VIEW_IDS.put(R.id.notificationDate, 2);
        VIEW_IDS.put(R.id.notificationContent, 3);
        VIEW_IDS.put(R.id.divider, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock so a concurrent executeBindings cannot interleave with it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Any nonzero value, including the initial -1, counts as pending.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so execution only resets the flag to 0.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
