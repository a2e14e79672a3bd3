/*
 * Binds the friends screen, whose layout includes six copies of item_friend_placeholder inside a
 * LinearLayout. mapBindings fills a twelve-slot array: the root FrameLayout at 0, the LinearLayout
 * at 1, the six included bindings at 2 to 7, and id-matched views at 8 to 11. The constructor
 * passes the plain views to FriendsListBinding, adopts each placeholder binding as a contained
 * child, then invalidates everything. hasPendingBindings, invalidateAll and executeBindings each
 * handle this binding's own flag first and then go through all six children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class FriendsFragmentBinding extends FriendsListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Twelve slots: 1 root, 1 LinearLayout, 6 includes (slots 2 to 7) and 4 id views (slots 8
        // to 11), so 1 + 1 + 6 + 4 = 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // All six includes sit under slot 1. The three arrays pair each layout name with a target
        // slot from 2 to 7 and a layout resource, so they must stay the same length.
        INCLUDES.setIncludes(1, new String[]{"item_friend_placeholder", "item_friend_placeholder", "item_friend_placeholder", "item_friend_placeholder", "item_friend_placeholder", "item_friend_placeholder"}, new int[]{2, 3, 4, 5, 6, 7},
                new int[]{R.layout.item_friend_placeholder,
                        R.layout.item_friend_placeholder,
                        R.layout.item_friend_placeholder,
                        R.layout.item_friend_placeholder,
                        R.layout.item_friend_placeholder,
                        R.layout.item_friend_placeholder});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 8 to 11 map to plain views; R.id.removieFriendFab feeds removeFriendFab at
        // slot 10.
        VIEWS_WITH_IDS.put(R.id.friendsContainer, 8);
        VIEWS_WITH_IDS.put(R.id.addFriendFab, 9);
        VIEWS_WITH_IDS.put(R.id.removieFriendFab, 10);
        VIEWS_WITH_IDS.put(R.id.shimmer, 11);
    }

    @Nullable
    public final ConstraintBinding2 friendPlaceholder1;

    @Nullable
    public final ConstraintBinding2 friendPlaceholder2;

    @Nullable
    public final ConstraintBinding2 friendPlaceholder3;

    @Nullable
    public final ConstraintBinding2 friendPlaceholder4;

    @Nullable
    public final ConstraintBinding2 friendPlaceholder5;

    @Nullable
    public final ConstraintBinding2 friendPlaceholder6;

    /**
     * Tracks only this binding's own state; the children keep their own flags, which
     * hasPendingBindings checks separately.
     */
    public long dirtyFlags = -1L;

    public FriendsFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        Object[] views = mapBindings(_bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS);
        return views;
    }

    private FriendsFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        // Slot 0, the root FrameLayout, becomes rootLayout. Slots 9, 8, 10, 11 follow the
        // parameter order add fab, container, remove fab, shimmer.
        super(_bindingComponent, root, (FloatingActionButton) views[9], (FrameLayout) views[8],
                (FloatingActionButton) views[10], (ShimmerFrameLayout) views[11], (FrameLayout) views[0]);
        ((LinearLayout) views[1]).setTag(null);
        // Each included slot holds a binding object rather than a view, cast to
        // ConstraintBinding2. The null check skips setContainedBinding when an include is absent.
        this.friendPlaceholder1 = (ConstraintBinding2) views[2];
        if (friendPlaceholder1 != null) {
            setContainedBinding(friendPlaceholder1);
        }
        this.friendPlaceholder2 = (ConstraintBinding2) views[3];
        if (friendPlaceholder2 != null) {
            setContainedBinding(friendPlaceholder2);
        }
        this.friendPlaceholder3 = (ConstraintBinding2) views[4];
        if (friendPlaceholder3 != null) {
            setContainedBinding(friendPlaceholder3);
        }
        this.friendPlaceholder4 = (ConstraintBinding2) views[5];
        if (friendPlaceholder4 != null) {
            setContainedBinding(friendPlaceholder4);
        }
        this.friendPlaceholder5 = (ConstraintBinding2) views[6];
        if (friendPlaceholder5 != null) {
            setContainedBinding(friendPlaceholder5);
        }
        this.friendPlaceholder6 = (ConstraintBinding2) views[7];
        if (friendPlaceholder6 != null) {
            setContainedBinding(friendPlaceholder6);
        }
        rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first under the lock. The children are then asked in order 1 to 6,
        // and the first one with pending work ends the search.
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The children are invalidated before requestRebind, so the one scheduled pass finds all
        // of them dirty.
        this.friendPlaceholder1.invalidateAll();
        this.friendPlaceholder2.invalidateAll();
        this.friendPlaceholder3.invalidateAll();
        this.friendPlaceholder4.invalidateAll();
        this.friendPlaceholder5.invalidateAll();
        this.friendPlaceholder6.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings in the same pass, in slot order 2
        // to 7.
        executeBindingsOn(this.friendPlaceholder1);
        executeBindingsOn(this.friendPlaceholder2);
        executeBindingsOn(this.friendPlaceholder3);
        executeBindingsOn(this.friendPlaceholder4);
        executeBindingsOn(this.friendPlaceholder5);
        executeBindingsOn(this.friendPlaceholder6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
