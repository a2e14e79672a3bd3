/*
 * Binds an eight-slot search layout. mapBindings puts the root at slot 0, the search container at
 * slot 1 and six id-matched views at slots 2 to 7. The constructor passes seven views to
 * SearchBinding, clears the tags on both ConstraintLayouts and marks the binding dirty. With no
 * variables, rebinding only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class SearchFragmentBinding extends SearchBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Id mapping starts at slot 2 because slot 1, the search container, has no entry here and
        // is filled by mapBindings without an id lookup.
        VIEWS_WITH_IDS.put(R.id.backArrow, 2);
        VIEWS_WITH_IDS.put(R.id.searchView, 3);
        VIEWS_WITH_IDS.put(R.id.search_divider, 4);
        VIEWS_WITH_IDS.put(R.id.search_results, 5);
        VIEWS_WITH_IDS.put(R.id.tv_info_search, 6);
        VIEWS_WITH_IDS.put(R.id.recycler_view_search_result, 7);
    }

    public long dirtyFlags = -1L;

    public SearchFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Eight slots: root, container and six ids, so 1 + 1 + 6 = 8.
        Object[] views = mapBindings(_bindingComponent, root, 8, null, VIEWS_WITH_IDS);
        return views;
    }

    private SearchFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        // Slot 2 (the back arrow) comes before slot 1 (the container) to match SearchBinding's
        // parameter order.
        super(_bindingComponent, root, (ImageView) views[2], (ConstraintLayout) views[1],
                (RecyclerView) views[7], (View) views[4], (ConstraintLayout) views[5], (SearchView) views[3],
                (TextView) views[6]);
        // The tags are cleared on both ConstraintLayouts, the container at slot 1 and the root at
        // slot 0.
        this.searchContainer.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
