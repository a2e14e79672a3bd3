/*
 * Binds the flashcards screen, whose root is a MotionLayoutBeta3Fixed, together with one included
 * layout of background blocks. The static IncludedLayouts table and viewIds fill a twenty-slot
 * array: slot 1 comes from the include, slots 2 to 19 come from view ids, and slot 0 is passed on
 * as the motion layout. The constructor passes fifteen of these views to MainNavigationBinding and
 * keeps the included ImageBinding as a child binding. hasPendingBindings, invalidateAll and
 * executeBindings each handle this binding's own dirtyFlags and then forward to the child, so the
 * child is rebound with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryView;
import pl.obsalix.omnibus.container.profile.TriangleView;

public final class FlashcardsBinding extends MainNavigationBinding {
    /**
     * Tells mapBindings which slots hold included layouts; its size of 20 matches the slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Child binding for the included background-blocks layout, taken from slot 1.
     */
    public final ImageBinding backgroundBlocks;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includes = includedLayouts;
        // The view at layout index 0 contains one include, tagged
        // include_motion_background_blocks. Its binding goes to slot 1, and
        // R.layout.include_motion_background_blocks is the layout it uses.
        includedLayouts.setIncludes(0, new String[]{"include_motion_background_blocks"}, new int[]{1}, new int[]{R.layout.include_motion_background_blocks});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.areaSpaceBackground, 2);
        sparseIntArray.put(R.id.background, 3);
        sparseIntArray.put(R.id.triangle_view, 4);
        sparseIntArray.put(R.id.fakeToolbar, 5);
        // The title id is taken from the com.yalantis.ucrop R class, not from R.id.
        sparseIntArray.put(com.yalantis.ucrop.R.id.title, 6);
        sparseIntArray.put(R.id.menuIcon, 7);
        sparseIntArray.put(R.id.summaryView, 8);
        sparseIntArray.put(R.id.answersRecycler, 9);
        sparseIntArray.put(R.id.bottom_panel, 10);
        sparseIntArray.put(R.id.settings_panel, 11);
        sparseIntArray.put(R.id.cl_repeat_flashcards, 12);
        sparseIntArray.put(R.id.tv_repeat_flashcards, 13);
        sparseIntArray.put(R.id.swbtn_repeat_flashcards, 14);
        sparseIntArray.put(R.id.dividerBottom, 15);
        sparseIntArray.put(R.id.reconnectButton, 16);
        sparseIntArray.put(R.id.btn_disconnect, 17);
        sparseIntArray.put(R.id.btn_repeat, 18);
        sparseIntArray.put(R.id.snackbarLayout, 19);
    }

    public FlashcardsBinding(DataBindingComponent bindingComponent, View view) {
        // This binding passes includes rather than null, so mapBindings builds the included
        // layout's binding and stores it in slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includes, viewIds));
    }

    private FlashcardsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[9], (View) bindings[2], (View) bindings[3], (BottomNavigationView) bindings[10], (Button) bindings[17], (Button) bindings[18], (View) bindings[15], (ImageView) bindings[7], (MotionLayoutBeta3Fixed) bindings[0], (ConstraintLayout) bindings[11], (FrameLayout) bindings[19], (LearnFlashcardSummaryView) bindings[8], (Switch) bindings[14], (TextView) bindings[6], (TextView) bindings[13]);
        ConstraintLayout repeatFlashcardsLayout = (ConstraintLayout) bindings[12];
        ConstraintLayout fakeToolbar = (ConstraintLayout) bindings[5];
        LinearLayout reconnectButton = (LinearLayout) bindings[16];
        TriangleView triangleView = (TriangleView) bindings[4];
        this.dirtyFlags = -1L;
        ImageBinding imageBinding = (ImageBinding) bindings[1];
        this.backgroundBlocks = imageBinding;
        // setContainedBinding registers the child under this binding. The null check skips that
        // call when slot 1 holds nothing.
        if (imageBinding != null) {
            setContainedBinding(imageBinding);
        }
        // Clears the tag on the superclass's motionLayout field, to which slot 0 was passed.
        this.motionLayout.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag answers first, and the child is asked only when that flag is
            // clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.backgroundBlocks.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Marks the child dirty as well, so the next pass rebinds both bindings.
        this.backgroundBlocks.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs the child's pending bindings inside this pass, after the parent's
        // flag has been cleared.
        executeBindingsOn(this.backgroundBlocks);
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
