/*
 * Binds an invites screen made of a recycler and an error view inside a root constraint layout.
 * mapViews fills three slots, and the constructor passes the error view and the recycler to
 * ErrorRecyclerBinding. No variables or observable fields are accepted. dirtyFlags only records
 * whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.ErrorView;

public final class InvitesBinding
        extends ErrorRecyclerBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    public InvitesBinding(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, mapViews(binding, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent binding, View root) {
        // Three slots: the root at 0, invitesRecycler at 1 and errorView at 2.
        Object[] bindings = ViewDataBinding.mapBindings(binding, root, 3, null, sViewIds);
        return bindings;
    }

    private InvitesBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        // The parent takes the error view before the recycler, the reverse of slot order.
        super(binding, root, (ErrorView)bindings[2], (RecyclerView)bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Registers this binding on the root view under BindingKeys.dataBinding.
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind as pending before requestRebind schedules it.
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

    static  {
        sViewIds.put(R.id.invitesRecycler, 1);
        sViewIds.put(R.id.errorView, 2);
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
