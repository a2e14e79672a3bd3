/*
 * Holds the views of a searchable, paged screen (search view, pager, recycler, title, image,
 * overlay and layout) plus toolbarInclude, the binding of an included toolbar layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class SearchPagerBinding extends ViewDataBinding {
    public final ImageView image;
    public final RecyclerView recycler;
    public final View overlay;
    public final ConstraintLayout layout;
    public final SearchView searchView;
    public final LapRadioGroupBinding toolbarInclude;
    public final TextView title;
    public final ViewPager pager;

    /**
     * The laprgb argument is stored as toolbarInclude; every argument is assigned in the order it
     * is received.
     */
    public SearchPagerBinding(Object obj, View view, ImageView imageView, RecyclerView recyclerView, View view2, ConstraintLayout constraintLayout, SearchView searchView, LapRadioGroupBinding laprgb, TextView textView, ViewPager viewPager) {
        // Passes 1 as the observed local field count, where the other abstract bindings here pass
        // 0, so the base class reserves one slot for an observed field.
        super(obj, view, 1);
        this.image = imageView;
        this.recycler = recyclerView;
        this.overlay = view2;
        this.layout = constraintLayout;
        this.searchView = searchView;
        this.toolbarInclude = laprgb;
        this.title = textView;
        this.pager = viewPager;
    }
}
