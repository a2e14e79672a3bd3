/*
 * Binds a settings screen whose FrameLayout root holds one RecyclerView. The constructor maps two
 * slots, passes the recycler to the parent and keeps the root itself in this class's frame field.
 * It then tags the root with this binding and marks it dirty. A lock-guarded flag records pending
 * rebinds; running one only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;

public final class SettingsListBinding extends SettingsRecyclerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The root FrameLayout from slot 0, held here because the parent keeps only the recycler.
     */
    public final FrameLayout frame;
    public long mDirtyFlags;
    public SettingsListBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 2 slots: the root at 0 and the recycler at 1.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 2, null, VIEW_IDS);
        return bind;
    }

    private SettingsListBinding(DataBindingComponent component, View view, Object[] bind) {
        super(component, view, (RecyclerView) bind[1]);
        // -1 reads as pending; invalidateAll at the end replaces it with 1, which is still
        // pending.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bind[0];
        this.frame = frameLayout;
        // Clears the root's plain tag after mapping; the keyed tag on the next line holds the
        // binding.
        frameLayout.setTag(null);
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slot 1 must match the bind[1] read for the recycler in the constructor.
        VIEW_IDS.put(R.id.settingsRecycler, 1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock, then the rebind is requested outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Any nonzero value means a rebind is outstanding.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views take values from variables, so this only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
