/*
 * Binds a profile friends layout that nests other layouts: a friends view included in the root and
 * six friend placeholder rows included in a linear layout, next to a shimmer container. The
 * constructor resolves 10 slots, passes the friends view binding and the shimmer to
 * ShimmerBinding, then registers all seven included bindings as contained. Each binding method
 * handles this binding's dirty mask, then forwards invalidation, pending checks or execution to
 * the seven included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.obsalix.omnibus.R;

public final class ProfileFriendsBinding extends ShimmerBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * These hold the bindings of the six item_friend_placeholder includes, taken from slots 3 to
     * 8.
     */
    public final ConstraintBinding2 friendPlaceholder1;
    public final ConstraintBinding2 friendPlaceholder2;
    public final ConstraintBinding2 friendPlaceholder3;
    public final ConstraintBinding2 friendPlaceholder4;
    public final ConstraintBinding2 friendPlaceholder5;
    public final ConstraintBinding2 friendPlaceholder6;
    public long dirtyFlags = -1;

    static {
        // Slot layout: 0 is the root, 1 the linear layout, 2 the friends view include, 3 to 8 the
        // placeholders, and 9 the shimmer.
        INCLUDES = new IncludedLayouts(10);
        // The root in slot 0 includes fragment_profile_friends_view as slot 2. The next call makes
        // slot 1 include the six placeholders as slots 3 to 8.
        INCLUDES.setIncludes(0, new String[]{"fragment_profile_friends_view"}, new int[]{2}, new int[]{R.layout.fragment_profile_friends_view});
        INCLUDES.setIncludes(1, new String[]{"item_friend_placeholder", "item_friend_placeholder", "item_friend_placeholder", "item_friend_placeholder", "item_friend_placeholder", "item_friend_placeholder"}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{R.layout.item_friend_placeholder, R.layout.item_friend_placeholder, R.layout.item_friend_placeholder, R.layout.item_friend_placeholder, R.layout.item_friend_placeholder, R.layout.item_friend_placeholder});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.shimmer, 9);
    }

    public ProfileFriendsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    private ProfileFriendsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast to a binding type because mapBindings stores an include's binding object,
        // not its root view, in that slot.
        super(bindingComponent, view, (FriendsBaseBinding) bindings[2]
                , (ShimmerFrameLayout) bindings[9]
        );
        // Link each included binding to this containing binding
        if (friendsView != null) {
            // friendsView is an inherited field. Registering it routes its rebind requests through
            // this binding, just as for the placeholders below.
            setContainedBinding(friendsView);
        }
        this.friendPlaceholder1 = (ConstraintBinding2) bindings[3];
        if (this.friendPlaceholder1 != null) {
            this.setContainedBinding(friendPlaceholder1);
        }
        this.friendPlaceholder2 = (ConstraintBinding2) bindings[4];
        if (this.friendPlaceholder2 != null) {
            this.setContainedBinding(friendPlaceholder2);
        }
        this.friendPlaceholder3 = (ConstraintBinding2) bindings[5];
        if (this.friendPlaceholder3 != null) {
            this.setContainedBinding(friendPlaceholder3);
        }
        this.friendPlaceholder4 = (ConstraintBinding2) bindings[6];
        if (this.friendPlaceholder4 != null) {
            this.setContainedBinding(friendPlaceholder4);
        }
        this.friendPlaceholder5 = (ConstraintBinding2) bindings[7];
        if (this.friendPlaceholder5 != null) {
            this.setContainedBinding(friendPlaceholder5);
        }
        this.friendPlaceholder6 = (ConstraintBinding2) bindings[8];
        if (this.friendPlaceholder6 != null) {
            this.setContainedBinding(friendPlaceholder6);
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to place the root and the linear layout in slots 0
        // and 1.
        constraintLayout.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is set to 0x2 here rather than 0x1; hasPendingBindings only distinguishes
            // zero from nonzero.
            dirtyFlags = 0x2L;
        }
        // Invalidating every included binding ensures their views are rebound in the same pass as
        // this one.
        friendsView.invalidateAll();
        friendPlaceholder1.invalidateAll();
        friendPlaceholder2.invalidateAll();
        friendPlaceholder3.invalidateAll();
        friendPlaceholder4.invalidateAll();
        friendPlaceholder5.invalidateAll();
        friendPlaceholder6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks short-circuit. For example, if only friendPlaceholder2 is dirty, true is
        // returned after checking friendsView and the first two placeholders, and placeholders 3
        // to 6 are never asked.
        if (friendsView.hasPendingBindings()) {
            return true;
        }
        if (friendPlaceholder1.hasPendingBindings()) {
            return true;
        }
        if (friendPlaceholder2.hasPendingBindings()) {
            return true;
        }
        if (friendPlaceholder3.hasPendingBindings()) {
            return true;
        }
        if (friendPlaceholder4.hasPendingBindings()) {
            return true;
        }
        if (friendPlaceholder5.hasPendingBindings()) {
            return true;
        }
        if (friendPlaceholder6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the included bindings run, so an invalidation during their execution
            // leaves this binding pending again.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work within this pass,
        // friendsView first.
        executeBindingsOn(friendsView);
        executeBindingsOn(friendPlaceholder1);
        executeBindingsOn(friendPlaceholder2);
        executeBindingsOn(friendPlaceholder3);
        executeBindingsOn(friendPlaceholder4);
        executeBindingsOn(friendPlaceholder5);
        executeBindingsOn(friendPlaceholder6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
