/*
 * Binds a screen layout with a progress bar, a list, two view groups and an error view, and no
 * variables. The public constructor maps ten slots and the private one passes five of them to the
 * base class in its order, clears the root layout's tag and tags the root view with this binding.
 * After that a dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.ErrorView;

public final class OlympiadsBinding extends ErrorRecyclerBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 in this order; slot 0 is the root layout.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.backgroundBlocks, 3);
        sViewsWithIds.put(R.id.noOlympiadsIcon, 4);
        sViewsWithIds.put(R.id.noOlympiadsHeader, 5);
        sViewsWithIds.put(R.id.noOlympiadsText, 6);
        sViewsWithIds.put(R.id.olympiadsGroup, 7);
        sViewsWithIds.put(R.id.noOlympiadsGroup, 8);
        sViewsWithIds.put(R.id.errorLayout, 9);
    }

    public long mDirtyFlags;

    public OlympiadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private OlympiadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: error view slot 9, the two groups from slots 7 and 8, the progress bar slot
        // 1, the list slot 2.
        super(bindingComponent, root, (ErrorView) bindings[9], (Group) bindings[7], (Group) bindings[8],
                (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        // All bits set; the invalidateAll call below sets the flag to 1.
        this.mDirtyFlags = -1;

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        // Tags the root view first, then queues the first rebind.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards the writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Only requests the rebind; the flag stays set until executeBindings runs.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data is bound, so a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
