/*
 * Pairs a ShimmerFrameLayout with a FriendsBaseBinding child, both supplied by a subclass. It
 * passes 1 to ViewDataBinding, reserving one observable field slot instead of the zero the other
 * bindings in this package use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    @NonNull
    public final FriendsBaseBinding friendsView;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    public ShimmerBinding(Object _bindingComponent, View _root,
            FriendsBaseBinding friendsBase, ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, 1);
        this.friendsView = friendsBase;
        this.shimmer = shimmer;
    }
}
