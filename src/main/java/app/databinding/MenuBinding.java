/*
 * Binds a menu panel: mapBindings fills 5 slots, with the root ConstraintLayout in slot 0 and four
 * id-mapped views in slots 1 to 4. The container view, guideline and recycler are passed to
 * RecyclerPanelBinding2, while the ImageView in slot 3 is only cast locally. No variables exist,
 * so dirtyFlags is the only state: construction leaves it set, and requestRebind leads to
 * executeBindings, which sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;

import pl.obsalix.omnibus.R;

public final class MenuBinding extends RecyclerPanelBinding2 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.containerView, 1);
        sparseIntArray.put(R.id.guideline, 2);
        sparseIntArray.put(R.id.ovalBottom, 3);
        sparseIntArray.put(R.id.menuRecycler, 4);
    }

    public MenuBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds);
        return bindings;
    }

    private MenuBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The arguments run in slot order 1, 2, 4, and the guideline is passed as a plain View.
        super(component, view, (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[4]);
        View containerView = (View) bindings[1];
        View guideline = (View) bindings[2];
        RecyclerView menuRecycler = (RecyclerView) bindings[4];
        ImageView ovalBottom = (ImageView) bindings[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so it can be looked up from that view later.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings runs, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
