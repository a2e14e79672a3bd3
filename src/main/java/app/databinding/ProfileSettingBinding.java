/*
 * Binds a profile setting row: an icon, a name, a divider and a ConstraintLayout root. mapViews
 * fills a four-slot array with the root at slot 0 and the id-mapped views at 1 to 3. The
 * constructor passes all four views, plus the root view, to IconRowBaseBinding, then clears the
 * root's plain tag, tags the root with this binding and invalidates. The remaining methods only
 * maintain a dirty flag, since nothing is observed or settable.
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

public final class ProfileSettingBinding extends IconRowBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.profileSettingIcon, 1);
        viewIdMap.put(R.id.profileSettingName, 2);
        viewIdMap.put(R.id.divider, 3);
    }

    public ProfileSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap);
        return bindings;
    }

    private ProfileSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base's, not slot order: root view, the divider from slot 3, the
        // icon from 1, the name from 2, the root layout from 0, and the component last.
        super(root, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
        View divider = (View) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Reads the base's rootLayout field, set from slot 0, so it must follow the super call; it
        // clears only the plain tag.
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
