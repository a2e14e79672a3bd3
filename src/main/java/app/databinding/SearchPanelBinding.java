/*
 * Abstract holder for an icon, an error view, a list, a divider, a search view and a root layout,
 * each kept in a public final field set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.view.ErrorViewSmall;

public abstract class SearchPanelBinding extends ViewDataBinding {
    public final ImageView icon;

    public final ErrorViewSmall errorView;

    public final RecyclerView list;

    public final View divider;

    public final SearchView searchView;

    public final ConstraintLayout root;


    public SearchPanelBinding(
            Object _bindingComponent,
            View _root,
            ImageView icon,
            ErrorViewSmall errorView,
            RecyclerView list,
            View divider,
            SearchView searchView,
            ConstraintLayout root
    ) {
        // Zero observable fields, so nothing is watched for changes.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.errorView = errorView;
        this.list = list;
        this.divider = divider;
        this.searchView = searchView;
        this.root = root;
    }

}
