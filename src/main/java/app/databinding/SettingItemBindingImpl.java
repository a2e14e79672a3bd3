/*
 * Binds a ConstraintLayout-rooted setting row to the LabeledTextBinding base and registers itself
 * on the root. It passes up the name text and divider found by a three-slot mapping pass. Pending
 * work is one flag under the object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and nothing else changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class SettingItemBindingImpl extends LabeledTextBinding {

    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingName, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base takes the root first and the binding component last, with the divider from
        // slot 2 before the name text from slot 1; the argument order must match the base's
        // parameter list.
        super(root, (View) bindings[2], (TextView) bindings[1], bindingComponent);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
