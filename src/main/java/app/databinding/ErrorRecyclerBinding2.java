/*
 * Bundles a RecyclerView, two constraint-layout Groups, a progress bar and a custom error view
 * from one layout. A Group's visibility applies to all of its member views, so callers can show or
 * hide the list or the empty state with one call. This class only stores the references a subclass
 * provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.view.ErrorView;

public abstract class ErrorRecyclerBinding2 extends ViewDataBinding {
    public final ErrorView errorView;
    public final Group recyclerGroup;
    public final Group emptyGroup;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ErrorRecyclerBinding2(final Object bindingComponent, final View root, final ErrorView errorView, final Group recyclerGroup, final Group emptyGroup, final ProgressBar progressBar, final RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.errorView = errorView;
        this.recyclerGroup = recyclerGroup;
        this.emptyGroup = emptyGroup;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
