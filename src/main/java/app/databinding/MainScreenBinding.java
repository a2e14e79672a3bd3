/*
 * Binds the main screen layout, which includes two other layouts besides its own views.
 * mapBindings fills fourteen slots and creates bindings for the included layouts in slots 1 and 2.
 * Slot 1 is kept as motionBackgroundBinding and slot 2 goes to the base class, and both
 * motionBackgroundBinding and the base's includedBlocks are registered as contained bindings.
 * invalidateAll marks this binding and both children, executeBindings clears this one and then
 * runs the children, and hasPendingBindings is true if any of the three still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.SlideImageView;
import pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView;

public final class MainScreenBinding extends SubjectsBinding {

    /**
     * Describes layouts included inside the view at slot 0: their bindings go to slots 1 and 2,
     * with names and layout ids at matching positions.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: root 0, the two includes 1 and 2, and ids 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, new String[]{"include_motion_background_blocks", "toggle_widget_view_pager"}, new int[]{1, 2}, new int[]{R.layout.include_motion_background_blocks, R.layout.toggle_widget_view_pager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.areaSpaceBackground, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.triangle_view, 5);
        sViewsWithIds.put(R.id.fakeToolbar, 6);
        sViewsWithIds.put(R.id.toolbarContent, 7);
        sViewsWithIds.put(R.id.menuIcon, 8);
        sViewsWithIds.put(R.id.searchIcon, 9);
        sViewsWithIds.put(R.id.animated_subjects, 10);
        sViewsWithIds.put(R.id.button_swipe_left, 11);
        sViewsWithIds.put(R.id.button_swipe_right, 12);
        sViewsWithIds.put(R.id.view_pager_scopes_handbook, 13);
    }

    public long mDirtyFlags;
    public final ImageBinding motionBackgroundBinding;

    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings bind the included layouts and place their bindings in
        // slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed over as a LapRadioGroupBinding and slot 0, the root, as the motion
        // layout; the rest follow the base parameter order.
        super(bindingComponent, root, (pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView) bindings[10],
                (android.view.View) bindings[3], (android.view.View) bindings[4],
                (pl.obsalix.omnibus.container.common.SlideImageView) bindings[11],
                (pl.obsalix.omnibus.container.common.SlideImageView) bindings[12],
                (android.widget.ImageView) bindings[8], (pl.obsalix.omnibus.MotionLayoutBeta3Fixed) bindings[0],
                (android.widget.FrameLayout) bindings[9], (LapRadioGroupBinding) bindings[2],
                (android.widget.FrameLayout) bindings[7], (androidx.viewpager.widget.ViewPager) bindings[13]);
        this.mDirtyFlags = -1;

        // Slot 1 holds the binding created for the first included layout.
        this.motionBackgroundBinding = (ImageBinding) bindings[1];
        // Included bindings point back to the binding that contains them.
        if (this.motionBackgroundBinding != null) {
            this.setContainedBinding(motionBackgroundBinding);
        }

        this.motionLayout.setTag(null);
        // includedBlocks is a base field; when non-null it is registered as contained, the same
        // way as motionBackgroundBinding.
        ViewDataBinding binding = this.includedBlocks;
        if (binding != null) {
            setContainedBinding(binding);
        }

        root.setTag(BindingKeys.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is read under the lock; the included bindings are
            // queried after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (motionBackgroundBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBlocks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks this binding dirty; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 2;
        }
        // Invalidating both included bindings makes a full rebind reach the included layouts as
        // well.
        motionBackgroundBinding.invalidateAll();
        includedBlocks.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in this pass, after this binding's flag has
        // been cleared.
        executeBindingsOn(motionBackgroundBinding);
        executeBindingsOn(includedBlocks);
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
