package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

/**
 * Binds a collectible reward card: a shield icon, icon, name, description, diamond icon and
 * diamond count. The constructor maps seven slots, passes six typed views to the card parent and
 * tags the root with this binding. It then marks the binding dirty. The dirty flag is the only
 * shared state; invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * updating any view.
 */
public final class CollectibleRewardBinding extends CollectibleCardBinding {
    /**
     * Maps child view ids to slot indices; the root is not listed and lands in slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public CollectibleRewardBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 7 slots: the root and six child views; an id missing from the tree leaves its slot null.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS);
        return bind;
    }

    private CollectibleRewardBinding(DataBindingComponent component, View view, Object[] bind) {
        super(component, view, (TextView) bind[4], (OpracowaniaImageView) bind[2], (TextView) bind[3], (ImageView) bind[5], (TextView) bind[6], (ImageView) bind[1]);
        // Slot order differs from argument order: description 4, icon 2, name 3, diamond icon 5,
        // count 6, shield 1.
        // -1 keeps C() true until z(); E() below then sets 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bind[0]).setTag(null);
        // Attaches this binding to the root view under BindingKeys.dataBinding so it can be looked
        // up from the view.
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // Changing a value here requires the matching bind[...] index in the constructor to change
        // too, or a view reaches the wrong field.
        VIEW_IDS.put(R.id.iconShield, 1);
        VIEW_IDS.put(R.id.collectibleIcon, 2);
        VIEW_IDS.put(R.id.collectibleName, 3);
        VIEW_IDS.put(R.id.collectibleDescription, 4);
        VIEW_IDS.put(R.id.diamondIcon, 5);
        VIEW_IDS.put(R.id.diamondsCount, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock, then the rebind request follows outside it.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings to run later through ViewDataBinding.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Both -1 and 1 count as pending; only 0 does not.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated from variables, so this only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to react to.
        return false;
    }
}
