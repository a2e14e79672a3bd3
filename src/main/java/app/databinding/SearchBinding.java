/*
 * Holds the views of a search screen: a back arrow, a SearchView, two ConstraintLayouts, a result
 * RecyclerView, a divider and an info text view. A subclass supplies all of them, and the binding
 * tracks zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final RecyclerView recyclerViewSearchResult;

    @NonNull
    public final View searchDivider;

    @NonNull
    public final ConstraintLayout searchResults;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView tvInfoSearch;

    /**
     * Two parameters are ConstraintLayout, with searchContainer second and searchResults sixth;
     * swapping them compiles but puts each container in the other's field.
     */
    public SearchBinding(Object _bindingComponent, View _root, ImageView backArrow,
            ConstraintLayout searchContainer, RecyclerView recyclerViewSearchResult,
            View searchDivider,
            ConstraintLayout searchResults, SearchView searchView, TextView tvInfoSearch) {
        super(_bindingComponent, _root, 0);
        this.backArrow = backArrow;
        this.searchContainer = searchContainer;
        this.recyclerViewSearchResult = recyclerViewSearchResult;
        this.searchDivider = searchDivider;
        this.searchResults = searchResults;
        this.searchView = searchView;
        this.tvInfoSearch = tvInfoSearch;
    }
}
