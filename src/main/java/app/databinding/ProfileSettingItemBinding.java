/*
 * Binds a profile settings row: icon, name, notifications dot and divider in a ConstraintLayout
 * root. The constructor maps five slots and passes four typed views to the parent. The dot view is
 * cast but not kept. After tagging the root with this binding, it marks everything dirty. A
 * lock-guarded long flag tells whether a rebind is pending, and running the rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.notifications.NotificationsDotView;

public final class ProfileSettingItemBinding extends ProfileSettingBinding2 {
    /**
     * Keys are child view ids and values are their slot indices; the root takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public ProfileSettingItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 5 slots: root 0, icon 1, name 2, dot 3, divider 4.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS);
        return bind;
    }

    private ProfileSettingItemBinding(DataBindingComponent component, View view, Object[] bind) {
        super(component, view, (View) bind[4], (ConstraintLayout) bind[0], (ImageView) bind[1], (TextView) bind[2]);
        // Mapped view that gets no binding field
        NotificationsDotView dotView = (NotificationsDotView) bind[3];
        // The divider comes from slot 4, the root from 0, the icon from 1 and the name from 2.
        // -1 keeps C() true until z(); E() below then sets 1.
        this.mDirtyFlags = -1;
        // Clears the root's plain tag; the binding is then stored under a keyed tag.
        this.rootLayout.setTag(null);
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // Each slot here must match the bind[...] index the constructor reads.
        VIEW_IDS.put(R.id.profileSettingIcon, 1);
        VIEW_IDS.put(R.id.profileSettingName, 2);
        VIEW_IDS.put(R.id.notificationsDot, 3);
        VIEW_IDS.put(R.id.divider, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so it does not race the clear in executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Zero means clean; -1 or 1 means a rebind is due.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variable feeds a view, so the rebind only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
