/*
 * Binds a panel with two radio buttons in a group and a view pager, and no variables. The public
 * constructor maps five slots, and the private one passes the two buttons, the group and the pager
 * to the base class, clears the root layout's tag and tags the root view with this binding. A
 * single dirty flag tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class LapTogglePanelBinding extends PagedTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 1 and is cast to RadioGroup in the private
        // constructor.
        sViewsWithIds.put(R.id.toggle_widget_panel_view_pager, 1);
        sViewsWithIds.put(R.id.lap1, 2);
        sViewsWithIds.put(R.id.lap2, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public long mDirtyFlags;

    public LapTogglePanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private LapTogglePanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: radio buttons from slots 2 and 3, the group from slot 1, the pager from slot
        // 4.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatRadioButton) bindings[2],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[3], (android.widget.RadioGroup) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[4]);
        // All bits set at first; invalidateAll below sets the flag to 1.
        this.mDirtyFlags = -1;

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        // Tagging the root view with this binding comes before invalidation, so the view already
        // points at its binding when the rebind is queued.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit in use.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
