/*
 * Abstract data binding that pairs a RecyclerView with an ErrorView and a ShimmerFrameLayout,
 * holding all three as public final references that a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.obsalix.omnibus.container.view.ErrorView;

public abstract class ErrorRecyclerBaseBinding extends ViewDataBinding {

    public final ErrorView errorView;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;
    public ErrorRecyclerBaseBinding(Object _bindingComponent, View _root, ErrorView errorView,RecyclerView recyclerView,ShimmerFrameLayout shimmerLayout) {
        // Passes zero observed local fields to the base, so no field listeners exist.
        super(_bindingComponent, _root,0);
        this.errorView =errorView ;

        this.recyclerView =recyclerView ;

        this.shimmerLayout =shimmerLayout ;
    }
}
