/*
 * Binds a subject screen whose root is a MotionLayoutBeta3Fixed. One included background-blocks
 * layout and seventeen id-mapped views fill a nineteen-slot array. The constructor passes fourteen
 * of those views to SubjectBaseBinding, registers the include as a contained child, clears the
 * root's plain tag, tags the root with this binding and invalidates. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty flag and then the
 * single child, so a pending child keeps the whole binding pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.BottomNavigationEventScrollView;
import pl.obsalix.omnibus.container.learn.progress.SubjectProgressView;
import pl.obsalix.omnibus.container.profile.TriangleView;

public final class SubjectBinding extends SubjectBaseBinding {
    /**
     * Length 19: slot 0 holds the root, slot 1 the include, and slots 2 to 18 the views from
     * viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final ImageBinding includedBackgroundBlocks;

    static {
        // The include belongs to the root view at slot 0 and lands in slot 1, inflated from
        // include_motion_background_blocks.
        includedLayouts.setIncludes(0, new String[]{"include_motion_background_blocks"}, new int[]{1}, new int[]{R.layout.include_motion_background_blocks});
        viewIdMap = new SparseIntArray();
        // Ids start at 2 because the root and the include already take slots 0 and 1.
        viewIdMap.put(R.id.areaSpaceBackground, 2);
        viewIdMap.put(R.id.background, 3);
        viewIdMap.put(R.id.triangle_view, 4);
        viewIdMap.put(R.id.fakeToolbar, 5);
        viewIdMap.put(com.yalantis.ucrop.R.id.title, 6);
        viewIdMap.put(R.id.toolbarContent, 7);
        viewIdMap.put(R.id.menuIcon, 8);
        viewIdMap.put(R.id.progressBar, 9);
        viewIdMap.put(R.id.subjectName, 10);
        viewIdMap.put(R.id.animatedSubject, 11);
        viewIdMap.put(R.id.space, 12);
        viewIdMap.put(R.id.shimmer, 13);
        viewIdMap.put(R.id.subjectProgress, 14);
        viewIdMap.put(com.yalantis.ucrop.R.id.scrollView, 15);
        viewIdMap.put(R.id.setsRecyclerView, 16);
        viewIdMap.put(R.id.badgesHeader, 17);
        viewIdMap.put(R.id.badgesRecyclerView, 18);
    }

    public SubjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap);
        return bindings;
    }

    private SubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: the animation view from
        // slot 11 comes first, the root from slot 0 is seventh as motionLayout, and the
        // FrameLayout from slot 7 is last. Slots 4, 5, 12 and 15 are cast below but not passed.
        super(bindingComponent, root, (LottieAnimationView) bindings[11], (View) bindings[2], (View) bindings[3], (TextView) bindings[17], (RecyclerView) bindings[18], (ImageView) bindings[8], (MotionLayoutBeta3Fixed) bindings[0], (ProgressBar) bindings[9], (RecyclerView) bindings[16], (ShimmerFrameLayout) bindings[13], (TextView) bindings[10], (SubjectProgressView) bindings[14], (TextView) bindings[6], (FrameLayout) bindings[7]);
        LottieAnimationView animatedSubject = (LottieAnimationView) bindings[11];
        View areaSpaceBackground = (View) bindings[2];
        View background = (View) bindings[3];
        TextView badgesHeader = (TextView) bindings[17];
        RecyclerView badgesRecyclerView = (RecyclerView) bindings[18];
        ConstraintLayout fakeToolbar = (ConstraintLayout) bindings[5];
        ImageView menuIcon = (ImageView) bindings[8];
        MotionLayoutBeta3Fixed motionLayout = (MotionLayoutBeta3Fixed) bindings[0];
        ProgressBar progressBar = (ProgressBar) bindings[9];
        BottomNavigationEventScrollView scrollView = (BottomNavigationEventScrollView) bindings[15];
        RecyclerView setsRecyclerView = (RecyclerView) bindings[16];
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[13];
        Space space = (Space) bindings[12];
        TextView subjectName = (TextView) bindings[10];
        SubjectProgressView subjectProgress = (SubjectProgressView) bindings[14];
        TextView title = (TextView) bindings[6];
        FrameLayout toolbarContent = (FrameLayout) bindings[7];
        TriangleView triangleView = (TriangleView) bindings[4];
        this.includedBackgroundBlocks = (ImageBinding) bindings[1];
        // Registered as contained only when the include was found, which routes the child's rebind
        // requests through this binding.
        if (this.includedBackgroundBlocks != null) {
            this.setContainedBinding(includedBackgroundBlocks);
        }
        // motionLayout was set by the base from slot 0, so this clears the root's plain tag and
        // must follow the super call.
        this.motionLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Asked outside the lock, and only when this binding's own flag is zero; for example, an
        // own flag of 0 with a dirty child still gives true.
        return this.includedBackgroundBlocks.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The child is marked dirty before this binding queues its rebind.
        this.includedBackgroundBlocks.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's flag is cleared, so one pass on
        // the parent also updates the include.
        executeBindingsOn(this.includedBackgroundBlocks);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // SubjectBaseBinding registers zero local fields, so no field change arrives here, and
        // false would not trigger a rebind anyway.
        return false;
    }
}
