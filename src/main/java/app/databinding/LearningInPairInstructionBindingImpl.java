/*
 * Creates the binding for a layout that embeds an included layout. The static sIncludes entry puts
 * the include's binding at slot 1 of a 12-slot array. The constructor hands the views at slots 2,
 * 5 and 11 to the superclass and stores the child binding. The lifecycle methods forward
 * invalidation, the pending check and execution to that child. This binding has no variables of
 * its own, so its rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LearningInPairInstructionBindingImpl extends AvatarButtonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 equals the slot count passed to mapBindings; slot 0, the root, is the view that
        // contains the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_motion_background_blocks"},
            new int[] {1},
            new int[] {pl.obsalix.omnibus.R.layout.include_motion_background_blocks});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.background, 2);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.flashcard_instruction, 3);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.backgroundBlocks, 4);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.btn_close_instruction, 5);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.flashcardForeground, 6);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.ic_learning_in_pair_2, 7);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.tv_flip_title_instruction, 8);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.tv_lws_instruction_desc, 9);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.tv_lws_instruction_desc_2, 10);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.btn_confirm, 11);
    }

    /**
     * Public so callers can reach the included layout's views; holds the binding mapBindings built
     * for slot 1.
     */
    public final app.databinding.ImageBinding motionBackgroundBlocks;

    public LearningInPairInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LearningInPairInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[11]
            );
        // Set before invalidateAll is called below, since invalidateAll calls the child directly
        // and a null field would throw.
        this.motionBackgroundBlocks = (app.databinding.ImageBinding) bindings[1];
        setContainedBinding(this.motionBackgroundBlocks);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty after this binding's flag and before requestRebind, so the
        // single scheduled pass finds both needing work.
        motionBackgroundBlocks.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, so callers waiting on it
        // also wait for the included layout.
        if (motionBackgroundBlocks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(motionBackgroundBlocks);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
