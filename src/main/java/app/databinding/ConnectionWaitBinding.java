/*
 * Binds an eight-slot layout with a waiting screen and two buttons. The constructor maps views by
 * id, passes four of them to the base class and tags the root with this binding. invalidateAll
 * sets the dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. Because no variables or observed fields exist, executing bindings touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.TriangleView;
import pl.obsalix.omnibus.container.view.CountDownableImageView;

public final class ConnectionWaitBinding extends CountDownBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to slots 1 to 7 of the bindings array. Slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    public ConnectionWaitBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Requests 8 slots because this table goes up to index 7, the wait button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, ConnectionWaitBinding.sViewsWithIds));
    }
    
    private ConnectionWaitBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes slot 1 (background), 6 (cancel button), 5 (description) and 3 (avatar, cast to
        // CountDownableImageView) to the base class.
        super(bindingComponent, root, (View)bindings[1], (Button)bindings[6], (TextView)bindings[5], (CountDownableImageView)bindings[3]);
        // The other bound views are only type-checked here
        final TriangleView backgroundTriangle = (TriangleView)bindings[2];
        // The wait button in slot 7 and the title in slot 4 are not stored anywhere. A mismatch in
        // type still throws during construction.
        final Button waitButton = (Button)bindings[7];
        final TextView connectionTitle = (TextView)bindings[4];
        // Starts with all bits set. invalidateAll then sets it to 1 and schedules a rebind, so the
        // first frame runs executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tags the root with this binding under the data-binding key so it can be retrieved from
        // the view.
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
        // Runs outside the synchronized block, so only the flag update holds the lock.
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
        ConnectionWaitBinding.sViewsWithIds.put(R.id.backgroundTriangle, 2);
        ConnectionWaitBinding.sViewsWithIds.put(R.id.profile_avatar, 3);
        ConnectionWaitBinding.sViewsWithIds.put(R.id.connection_title, 4);
        ConnectionWaitBinding.sViewsWithIds.put(R.id.connection_description, 5);
        ConnectionWaitBinding.sViewsWithIds.put(R.id.btn_cancel, 6);
        ConnectionWaitBinding.sViewsWithIds.put(R.id.btn_wait, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A changed field never triggers a rebind, because nothing is observed.
        return false;
    }
}
