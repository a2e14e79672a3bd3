/*
 * Binds the friends search screen, whose layout includes a toggle-widget pager layout. The static
 * block puts that include's binding at slot 2 inside slot 1 and maps seven ids to slots 3 to 9.
 * mapViews fills a 10-slot array, and the constructor passes eight of its entries, the include's
 * binding among them, to SearchPagerBinding. Each lifecycle method updates dirtyFlags and also
 * forwards to toolbarInclude, so the included binding is invalidated, queried and executed along
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import pl.obsalix.omnibus.R;

public final class ProfileFriendsSearchBinding
        extends SearchPagerBinding {
    /**
     * Sized 10 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static  {
        String includes[] = {
            "toggle_widget_view_pager"
        };
        int indexes[] = {
            2
        };
        int layouts[] = {
            R.layout.toggle_widget_view_pager
        };
        // The include sits inside the view at slot 1, and its binding goes into slot 2.
        sIncludes.setIncludes(1, includes, indexes, layouts);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.fragment_profile_friends_search, 3);
        sViewIds.put(R.id.backArrow, 4);
        sViewIds.put(R.id.searchView, 5);
        sViewIds.put(R.id.search_divider, 6);
        sViewIds.put(R.id.tv_info_search, 7);
        sViewIds.put(R.id.recycler_view_search_suggestions, 8);
        sViewIds.put(R.id.view_pager_clazz_others, 9);
    }

    public ProfileFriendsSearchBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapViews(component, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewIds);
        return bindings;
    }

    private ProfileFriendsSearchBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 is passed as a LapRadioGroupBinding because sIncludes placed a binding object
        // there, not a view.
        super(component, root, (ImageView)bindings[4], (RecyclerView)bindings[8], (View)bindings[6], (ConstraintLayout)bindings[1], (SearchView)bindings[5], (LapRadioGroupBinding)bindings[2], (TextView)bindings[7], (ViewPager)bindings[9]);
        // cast for its type check only
        ConstraintLayout searchLayout = (ConstraintLayout)bindings[3];
        dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // layout is a field set by the parent constructor. Its tag is cleared like the root's on
        // the line above.
        layout.setTag(null);
        if(toolbarInclude != null)
            setContainedBinding(toolbarInclude);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        // Pending work in toolbarInclude makes this binding pending too, even when its own flags
        // are 0.
        if(toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind; here the value is 2.
            dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs toolbarInclude's pending work after this binding's own flags are cleared.
        executeBindingsOn(toolbarInclude);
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
