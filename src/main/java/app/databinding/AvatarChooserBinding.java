/*
 * Binding with no variables: the constructor casts the views mapBindings found into the parent's
 * fields, stores itself on the root and marks itself dirty, and a rebind only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.container.view.IconCircleView;
import pl.obsalix.omnibus.R;

/**
 * Binding of view_select_avatar; the layout binds no variables.
 */
public final class AvatarChooserBinding extends IconCircleBaseBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 holds the root frame.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.circleIcon, 3);
    }

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces -1
     * with 1.
     */
    public long mDirtyFlags = -1L;

    public AvatarChooserBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AvatarChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IconCircleView) bindings[1], (FrameLayout) bindings[0],
                (View) bindings[2], (IconCircleView) bindings[3]);
        // Clears the layout tag from the root frame once mapBindings has read it.
        this.frame.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, binding only clears the flag, which is read and
            // written only under this object's lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
