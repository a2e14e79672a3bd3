/*
 * Binds the brain intro layout: the constructor maps the layout's views into an array, passes the
 * button and the root layout to its superclass, and tags the root view with this binding. No
 * variables or observable fields exist, so invalidateAll, requestRebind and executeBindings only
 * set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;

public final class BrainIntroBinding extends ButtonCardBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    public BrainIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4: the root at slot 0 and the ids from VIEW_INDEXES at
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    private BrainIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 holds the button and slot 0 the root; a view of another type in the layout makes
        // these casts throw ClassCastException.
        super(bindingComponent, root,
                (Button) bindings[3],
                (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_INDEXES.put(R.id.brainLogo, 1);
        VIEW_INDEXES.put(R.id.description, 2);
        VIEW_INDEXES.put(R.id.button, 3);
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
