/*
 * Binds the friends layout: mapBindings fills four slots from the root and three ids, and the
 * private constructor reorders them into FriendsBaseBinding's parameters, tags the root with this
 * binding and schedules a first pass. No variables are accepted, so a pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.notes.UndoSnackbarView;

public final class FriendsBinding extends FriendsBaseBinding {
    /**
     * Slots 1 to 3 come from these ids; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.friendsRecyclerView, 1);
        sViewsWithIds.put(R.id.userActionListener, 2);
        sViewsWithIds.put(R.id.undoSnackBar, 3);
    }

    public long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public FriendsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FriendsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot numbers: the view found by
        // R.id.userActionListener in slot 2 becomes the separator field, and slot 0 becomes
        // rootLayout.
        super(bindingComponent, root,
            (RecyclerView) bindings[1]
            ,(ConstraintLayout) bindings[0]
            ,(UndoSnackbarView) bindings[3]
            ,(View) bindings[2]
        );
        // Clears the plain tag on the root before the keyed tag below records this binding.
        this.rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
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
