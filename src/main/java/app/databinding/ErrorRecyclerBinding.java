/*
 * Pairs an ErrorView with a RecyclerView from the same layout as final references set by a
 * subclass constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.view.ErrorView;

public abstract class ErrorRecyclerBinding extends ViewDataBinding {
    public final ErrorView errorView;
    public final RecyclerView recycler;

    public ErrorRecyclerBinding(Object obj, View view, ErrorView errorView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.errorView = errorView;
        this.recycler = recyclerView;
    }
}
