/*
 * Binds a two-slot layout: a ConstraintLayout root at slot 0 and the item_name text view at slot
 * 1, which goes to ItemNameBinding. Construction marks the binding dirty, and with no variables,
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ItemNameImplBinding extends ItemNameBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 1 is the only id-mapped slot; the size of 2 passed to mapBindings covers it plus
        // the root.
        VIEWS_WITH_IDS.put(R.id.item_name, 1);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from creation; invalidateAll then sets 1
     * and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    public ItemNameImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        Object[] views = mapBindings(_bindingComponent, root, 2, null, VIEWS_WITH_IDS);
        return views;
    }

    private ItemNameImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        super(_bindingComponent, root, (TextView) views[1]);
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

    /**
     * Returns false for any id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
