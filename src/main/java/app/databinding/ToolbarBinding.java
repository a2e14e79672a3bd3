/*
 * Binds a layout whose root is a Toolbar. The id map gives an inner ConstraintLayout, a
 * FrameLayout and a TextView slots 1 to 3, and mapViews fills a four-slot array. The constructor
 * hands the toolbar, the frame and the text view to ToolbarFrameBinding, clears the root's plain
 * tag, tags the root with this binding and invalidates. The other methods only keep a dirty flag
 * under the object's lock; there are no variables, observed fields or child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ToolbarBinding extends ToolbarFrameBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, all 64 bits set, so the binding counts as pending even before the constructor
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar_content, 1);
        viewIdMap.put(R.id.toolbar_content_layout, 2);
        viewIdMap.put(R.id.tv_toolbar_name, 3);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap);
        return bindings;
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[0], (FrameLayout) bindings[2], (TextView) bindings[3]);
        Toolbar toolbar = (Toolbar) bindings[0];
        ConstraintLayout toolbarContent = (ConstraintLayout) bindings[1];
        // The ConstraintLayout in slot 1 is mapped but not handed to the base. Only the toolbar,
        // the FrameLayout in slot 2 and the TextView in slot 3 are.
        // Reads the field the base constructor just set, so it must follow the super call.
        this.toolbar.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // Runs last, after both tags are set, so the first rebind is requested for a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; hasPendingBindings then returns false
            // until invalidateAll sets the flag again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
