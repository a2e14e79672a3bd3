/*
 * Holds the views of the friends list screen: two floating action buttons, a shimmer loader and
 * two FrameLayouts. A subclass supplies all of them, and none is reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FriendsListBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addFriendFab;

    @NonNull
    public final FrameLayout friendsContainer;

    @NonNull
    public final FloatingActionButton removeFriendFab;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Parameter order is add fab, container, remove fab, shimmer, root, which differs from the
     * field order; a subclass must pass its views in this order.
     */
    public FriendsListBinding(Object _bindingComponent, View _root,
            FloatingActionButton addFriendFab,
            FrameLayout friendsContainer,
            FloatingActionButton removeFriendFab, ShimmerFrameLayout shimmer, FrameLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.addFriendFab = addFriendFab;
        this.friendsContainer = friendsContainer;
        this.removeFriendFab = removeFriendFab;
        this.shimmer = shimmer;
        this.rootLayout = rootLayout;
    }
}
