/*
 * Binding with no variables: mapBindings collects the views into five slots, slots 1 to 4 go to
 * the parent's fields, and the binding registers itself on the root and marks itself dirty;
 * rebinding only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

/**
 * Binding of item_with_diamond; the layout binds no variables.
 */
public final class DiamondsBinding extends DiamondsBaseBinding {
    /**
     * Id-to-slot table; slot 0 is the root, which this constructor does not keep.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.diamondsGroup, 2);
        viewIds.put(R.id.diamondsCurrent, 3);
        viewIds.put(R.id.diamondIcon, 4);
    }

    /**
     * Nonzero means pending; invalidateAll in the constructor turns -1 into 1.
     */
    public long dirtyFlags = -1L;

    public DiamondsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private DiamondsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (Group) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4]);
        // Uses the library's id directly, the same value as BindingKeys.dataBinding, so the
        // binding can be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // No expressions to run; clearing the flag, under this object's lock, is all a rebind
            // does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
