/*
 * Binds the flashcard settings screen, whose layout also includes a second layout bound by
 * ImageTopCropBinding. The static block registers that include and maps 23 ids to slots 3 to 25.
 * mapViews uses both to fill a 26-slot array, and the constructor hands seventeen of those slots
 * to TopMenuBinding. dirtyFlags covers only this binding's own state. invalidateAll,
 * hasPendingBindings and executeBindings each also forward to motionBackground, so the included
 * layout is refreshed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.TriangleView;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

public final class FlashcardSettingsBinding
        extends TopMenuBinding {
    /**
     * Sized 26 to match the slot count that mapViews passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    public final ImageTopCropBinding motionBackground;

    static  {
        String[] includes0 = {
            "include_motion_background_blocks_top_crop"
        };
        int[] indexes0 = {
            2
        };
        int[] layouts = {
            R.layout.include_motion_background_blocks_top_crop
        };
        // The include sits inside the view at slot 1. Its binding object goes to slot 2, and it is
        // inflated from the layout listed in layouts.
        sIncludes.setIncludes(1, includes0, indexes0, layouts);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.background, 3);
        sViewIds.put(R.id.backgroundTriangle, 4);
        sViewIds.put(R.id.scope, 5);
        sViewIds.put(com.yalantis.ucrop.R.id.title, 6);
        sViewIds.put(R.id.author, 7);
        sViewIds.put(com.yalantis.ucrop.R.id.icon, 8);
        sViewIds.put(R.id.flashcardCount, 9);
        sViewIds.put(R.id.tv_flashcard_count_caption_text, 10);
        sViewIds.put(R.id.settings_panel, 11);
        sViewIds.put(R.id.dividerTop, 12);
        sViewIds.put(R.id.cl_show_back_of_flashcards_first, 13);
        sViewIds.put(R.id.tv_show_back_of_flashcards_first, 14);
        sViewIds.put(R.id.swbtn_show_back_of_flashcards_first, 15);
        sViewIds.put(R.id.cl_repeat_flashcards, 16);
        sViewIds.put(R.id.tv_repeat_flashcards, 17);
        sViewIds.put(R.id.swbtn_repeat_flashcards, 18);
        sViewIds.put(R.id.dividerBottom, 19);
        sViewIds.put(R.id.buttons_bottom, 20);
        sViewIds.put(R.id.btn_learn_with_partner, 21);
        sViewIds.put(R.id.btn_start, 22);
        sViewIds.put(R.id.transparentCover, 23);
        sViewIds.put(R.id.topMenu, 24);
        sViewIds.put(R.id.progressBar, 25);
    }

    public FlashcardSettingsBinding(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, mapViews(binding, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent binding, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(binding, root, 26, sIncludes, sViewIds);
        return bindings;
    }

    private FlashcardSettingsBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the author
        // text at slot 7 comes first and the root content layout at slot 1 is sixth.
        super(binding, root, (TextView)bindings[7], (View)bindings[3], (Button)bindings[21], (Button)bindings[22], (ConstraintLayout)bindings[16], (ConstraintLayout)bindings[1], (View)bindings[19], (View)bindings[12], (TextView)bindings[9], (ProgressBar)bindings[25], (TextView)bindings[5], (Switch)bindings[18], (Switch)bindings[15], (TextView)bindings[6], (TopMenuView)bindings[24], (View)bindings[23], (TextView)bindings[10]);
        // casts for their type check only
        TriangleView backgroundTriangle = (TriangleView)bindings[4];
        ConstraintLayout buttonsBottom = (ConstraintLayout)bindings[20];
        ConstraintLayout showBackRow = (ConstraintLayout)bindings[13];
        ImageView icon = (ImageView)bindings[8];
        ConstraintLayout settingsPanel = (ConstraintLayout)bindings[11];
        TextView repeatText = (TextView)bindings[17];
        TextView showBackText = (TextView)bindings[14];
        dirtyFlags = -1L;
        // bottomLayout is a field set by the parent constructor. Its tag is cleared like the
        // root's on the next line.
        bottomLayout.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Slot 2 holds the include's binding object rather than a view, because sIncludes
        // registered it there.
        motionBackground = (ImageTopCropBinding)bindings[2];
        if(motionBackground != null)
            setContainedBinding(motionBackground);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        // The included binding counts as well. If this binding's flags are 0 but motionBackground
        // has pending work, the result is still true.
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
        // Runs the included binding's pending work after this binding's own flags are cleared.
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
