/*
 * Binds the handbook slideshow screen, whose root view includes a layout bound by
 * ImageTopCropBinding. The static block places that include's binding at slot 1 and maps eight ids
 * to slots 2 to 9. mapViews then fills a 10-slot array, from which the constructor passes seven
 * views to SlideshowBinding. dirtyFlags tracks this binding alone. The three lifecycle methods
 * also invalidate, query and execute motionBackground, so the included layout is rebound in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.SlideImageView;

public final class HandbookBinding
        extends SlideshowBinding {
    /**
     * Sized 10 to match the slot count given to mapBindings in mapViews.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    public final ImageTopCropBinding motionBackground;

    static  {
        String includes[] = {
            "include_motion_background_blocks_top_crop"
        };
        int indexes[] = {
            1
        };
        int layouts[] = {
            R.layout.include_motion_background_blocks_top_crop
        };
        // Index 0 places the include inside the root view, with its binding landing in slot 1.
        sIncludes.setIncludes(0, includes, indexes, layouts);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.background, 2);
        sViewIds.put(R.id.view_pager_handbook, 3);
        sViewIds.put(R.id.buttonSwipeLeft, 4);
        sViewIds.put(R.id.buttonSwipeRight, 5);
        sViewIds.put(R.id.title_and_desc_container, 6);
        sViewIds.put(com.yalantis.ucrop.R.id.title, 7);
        sViewIds.put(R.id.description, 8);
        sViewIds.put(R.id.button_choose_handbook, 9);
    }

    public HandbookBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapViews(component, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewIds);
        return bindings;
    }

    private HandbookBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The parent's order differs from slot order: background 2, choose button 9, swipe buttons
        // 4 and 5, description 8, title 7, pager 3.
        super(component, root, (View)bindings[2], (Button)bindings[9], (SlideImageView)bindings[4], (SlideImageView)bindings[5], (TextSwitcher)bindings[8], (TextSwitcher)bindings[7], (ViewPager)bindings[3]);
        // cast for its type check only
        ConstraintLayout titleAndDescContainer = (ConstraintLayout)bindings[6];
        dirtyFlags = -1L;
        // Slot 1 holds the include's binding object, not a view.
        motionBackground = (ImageTopCropBinding)bindings[1];
        if(motionBackground != null)
            setContainedBinding(motionBackground);
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        // Reports pending work if either this binding or its included binding has any.
        if(motionBackground.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Invalidates the child first, so the single scheduled rebind covers both layouts.
        motionBackground.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Executes the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(motionBackground);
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
