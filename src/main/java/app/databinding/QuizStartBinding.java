/*
 * Binds the quiz start screen, whose root view includes a layout bound by ImageTopCropBinding. The
 * static block places that include's binding at slot 1 and maps thirteen ids to slots 2 to 14.
 * mapViews fills a 15-slot array, from which the constructor hands eleven views to
 * GroupTopMenuBinding. dirtyFlags holds this binding's state only. invalidateAll,
 * hasPendingBindings and executeBindings each also act on motionBackground, so both layouts are
 * rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.TriangleView;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

public final class QuizStartBinding
        extends GroupTopMenuBinding {
    /**
     * Sized 15 to match the slot count that mapViews gives mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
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
        // Index 0 places the include inside the root view, and its binding lands in slot 1.
        sIncludes.setIncludes(0, includes, indexes, layouts);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.fullViewGroup, 2);
        sViewIds.put(R.id.progressBar, 3);
        sViewIds.put(R.id.background, 4);
        sViewIds.put(R.id.backgroundTriangle, 5);
        sViewIds.put(R.id.scope, 6);
        sViewIds.put(com.yalantis.ucrop.R.id.title, 7);
        sViewIds.put(R.id.author, 8);
        sViewIds.put(com.yalantis.ucrop.R.id.icon, 9);
        sViewIds.put(R.id.questionCount, 10);
        sViewIds.put(R.id.questionCountCaption, 11);
        sViewIds.put(R.id.startButton, 12);
        sViewIds.put(R.id.transparentCover, 13);
        sViewIds.put(R.id.topMenu, 14);
    }

    public QuizStartBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapViews(component, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewIds);
        return bindings;
    }

    private QuizStartBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The parent's order differs from slot order: author 8, background 4, fullViewGroup 2,
        // progressBar 3, the two question texts 10 and 11, scope 6, startButton 12, title 7,
        // topMenu 14 and transparentCover 13.
        super(component, root, (TextView)bindings[8], (View)bindings[4], (Group)bindings[2], (ProgressBar)bindings[3], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[6], (Button)bindings[12], (TextView)bindings[7], (TopMenuView)bindings[14], (View)bindings[13]);
        // casts for their type check only
        TriangleView backgroundTriangle = (TriangleView)bindings[5];
        ImageView icon = (ImageView)bindings[9];
        dirtyFlags = -1L;
        // Slot 1 holds the include's binding object rather than a view.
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
        // Pending work in motionBackground makes the whole screen report pending, even when this
        // binding's flags are 0.
        if(motionBackground.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Invalidates the child before scheduling, so one rebind pass covers both layouts.
        motionBackground.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's own flags are reset.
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
