/*
 * Binds a layout with seven view slots. The constructor looks up views by id, hands five of them
 * to the base class and tags the root so the binding can be found from it. One dirty flag drives
 * the rebind cycle: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. The layout has no variables or observed fields, so
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.TriangleView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class CenterConfirmBinding extends OpracowaniaBinding3 {
    public long mDirtyFlags;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout and is not
     * listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    public CenterConfirmBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree and returns an array of 7 slots, filled through the id
        // table. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, CenterConfirmBinding.sViewsWithIds));
    }
    
    private CenterConfirmBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1, 6, 5, 3 and 4 go to the base class in that order: background, confirm button,
        // description, avatar and title. A view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, (View)bindings[1], (Button)bindings[6], (TextView)bindings[5], (OpracowaniaImageView)bindings[3], (TextView)bindings[4]);
        // The other bound view is only type-checked here
        final TriangleView backgroundTriangle = (TriangleView)bindings[2];
        // Starts with all bits set. invalidateAll below replaces this with 1, so a new binding
        // reports pending work until executeBindings runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so the binding can
        // be fetched later from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // object's monitor is held.
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.background, 1);
        CenterConfirmBinding.sViewsWithIds.put(R.id.backgroundTriangle, 2);
        CenterConfirmBinding.sViewsWithIds.put(R.id.profile_avatar, 3);
        // The title id comes from the ucrop library's R class. The lookup only needs that integer
        // to equal the id found on the title view.
        CenterConfirmBinding.sViewsWithIds.put(com.yalantis.ucrop.R.id.title, 4);
        CenterConfirmBinding.sViewsWithIds.put(R.id.description, 5);
        CenterConfirmBinding.sViewsWithIds.put(R.id.btn_center_confirm, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because this binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never marks this binding dirty.
        return false;
    }
}
