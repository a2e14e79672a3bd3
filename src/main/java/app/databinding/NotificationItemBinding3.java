/*
 * Binds a notification list row: an OpracowaniaImageView icon, date, user and content texts, and a
 * divider inside a ConstraintLayout. Five ids fill slots 1 to 5 of a six-slot array, and the
 * constructor passes them with slot 0 to ContentHeaderBinding. It then tags the view with itself
 * and requests a rebind. There are no variables or observed fields, so only dirtyFlags changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class NotificationItemBinding3 extends ContentHeaderBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot numbers here differ from the order of the super call, so a new id needs both a slot
        // in this table and a position in that call.
        sparseIntArray.put(R.id.notificationIcon, 1);
        sparseIntArray.put(R.id.notificationDate, 2);
        sparseIntArray.put(R.id.notificationUser, 3);
        sparseIntArray.put(R.id.notificationContent, 4);
        sparseIntArray.put(R.id.divider, 5);
    }

    public NotificationItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private NotificationItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is divider (5), content (4), date (2), icon (1), user (3), root (0). The three
        // TextViews could be swapped without a compile error.
        super(bindingComponent, view, (View) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (OpracowaniaImageView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the tag on the superclass's rootLayout field.
        this.rootLayout.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit, because there are no variables to track.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag; there is nothing else to bind.
            this.dirtyFlags = 0L;
        }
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
