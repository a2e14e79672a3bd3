/*
 * Binds a six-slot set item layout. The ConstraintLayout root is slot 0, parent_layout slot 1, and
 * the icon, name, diamond and divider slots 2 to 5. Four of these go to SetItemBinding, while
 * parent_layout is only cast. Construction marks the binding dirty, and with no variables or
 * observable fields, rebinding only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class SetItemImplBinding extends SetItemBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.parent_layout, 1);
        VIEWS_WITH_IDS.put(R.id.setIcon, 2);
        VIEWS_WITH_IDS.put(R.id.setName, 3);
        VIEWS_WITH_IDS.put(R.id.setDiamond, 4);
        VIEWS_WITH_IDS.put(R.id.divider, 5);
    }

    public long dirtyFlags = -1L;

    public SetItemImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Size 6 is the root plus five ids, the largest being the divider at slot 5.
        Object[] views = mapBindings(_bindingComponent, root, 6, null, VIEWS_WITH_IDS);
        return views;
    }

    private SetItemImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        // The slot order 5, 4, 2, 3 follows the parameter order divider, diamond, icon, name. Slot
        // 5 is cast to plain View, so the divider may be any view type.
        super(_bindingComponent, root, (View) views[5], (ImageView) views[4], (ImageView) views[2],
                (TextView) views[3]);
        View divider = (View) views[5];
        // Type-checked only; not kept as a field.
        ConstraintLayout parentLayout = (ConstraintLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
