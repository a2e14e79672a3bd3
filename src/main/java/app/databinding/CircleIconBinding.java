/*
 * Binds a layout with a circle, an icon and a label. The static id map assigns slots 1 to 3,
 * mapViews fills a four-slot array with the root at 0, and the constructor passes the icon and
 * label to the base, clears the root's plain tag, tags the root with this binding and starts the
 * dirty-flag cycle. With no variables or observed fields, setVariable and onFieldChange refuse
 * everything and executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class CircleIconBinding extends AvatarNameBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.circle, 1);
        viewIdMap.put(com.yalantis.ucrop.R.id.icon, 2);
        viewIdMap.put(R.id.label, 3);
    }

    public CircleIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap);
        return bindings;
    }

    private CircleIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes the root view first and the binding component last, the
        // reverse of the argument order ChangePasswordBinding's base uses.
        super(root, (ImageView) bindings[2], (TextView) bindings[3], bindingComponent);
        ImageView circle = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the BindingKeys.dataBinding key; keyed tags are
        // kept apart from the plain tag cleared just above, so neither overwrites the other.
        root.setTag(BindingKeys.dataBinding, this);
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller that the layout declares no variable to
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
