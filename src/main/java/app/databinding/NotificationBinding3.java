/*
 * Binds a three-slot notification row: the root ConstraintLayout, an icon and a text. The icon and
 * text are handed to the base class. The dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. No variables or observed fields exist, so a
 * rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;

public final class NotificationBinding3 extends BaseIconLabelBinding {
    public long mDirtyFlags;
    /**
     * Maps the icon and text ids to slots 1 and 2. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    public NotificationBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Requests 3 slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, NotificationBinding3.sViewsWithIds));
    }
    
    private NotificationBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Every mapped view except the root goes to the base class, so this subclass keeps no
        // views of its own.
        super(bindingComponent, root, (ImageView)bindings[1], (TextView)bindings[2]);
        // Starts fully set. invalidateAll below sets it to 1, so hasPendingBindings is true until
        // the first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view through the data-binding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the lock is released, so scheduling the rebind does not hold this
        // monitor.
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.notificationIcon, 1);
        NotificationBinding3.sViewsWithIds.put(R.id.notificationText, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
