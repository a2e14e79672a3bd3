/*
 * Binds a list row layout with an avatar, two text views, a button and a divider. The public
 * constructor maps six slots, and the private one passes them to the base class in the base's
 * parameter order, then clears the tag on the base's contentLayout and tags the root view with
 * this binding. Only mDirtyFlags changes afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class FriendItemBinding extends ArticleItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.userSchoolClass, 3);
        sViewsWithIds.put(R.id.addFriendButton, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public long mDirtyFlags;

    public FriendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private FriendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order rules, not slot number: divider 5, button 4, name 2, class text 3, root
        // layout 0, then the component, with avatar slot 1 last.
        super(root, (android.view.View) bindings[5], (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], bindingComponent,
                (pl.obsalix.omnibus.container.view.OpracowaniaImageView) bindings[1]);
        // Every bit set at first; invalidateAll below lowers it to 1.
        this.mDirtyFlags = -1;

        // Clears the root layout's tag once mapBindings has read it.
        this.contentLayout.setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so a pending pass is queued from
        // construction.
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
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
