/*
 * Binds one RecyclerView under a FrameLayout root. The constructor maps both, passes the list to
 * RecyclerBinding4, keeps the root in frameLayout2 and tags the root view with this binding.
 * Nothing is bound, so only dirtyFlags changes afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;

public final class SettingsBinding2 extends RecyclerBinding4 {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.settingsRecycler, 1);
    }

    /**
     * The root FrameLayout from slot 0, kept here because RecyclerBinding4 holds only the list.
     */
    public final FrameLayout frameLayout2;
    public long dirtyFlags = -1L;

    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
    }

    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1]);
        FrameLayout frameLayout1 = (FrameLayout) bindings[0];
        frameLayout2 = frameLayout1;
        frameLayout2.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind; executeBindings later sets it to 0.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override   
    public final void executeBindings() {
        synchronized(this) {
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
