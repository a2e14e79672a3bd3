/*
 * Creates the binding for a layout that includes another layout. sIncludes records that the root
 * at slot 0 holds an include whose binding goes to slot 1, and mapBindings fills a 13-slot array.
 * The constructor passes five views to the superclass and keeps the included binding as
 * motionBackgroundBlocks. Every lifecycle method here also reaches that child: it invalidates it,
 * asks whether it has pending work, and runs its bindings after this binding's own flags are
 * cleared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FlashcardInstructionBindingImpl extends QuizProgressBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the array size given to mapBindings; the entry on slot 0 lists the include's
        // name, its slot 1 and its layout resource, which mapBindings uses to build the child
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_motion_background_blocks"},
            new int[] {1},
            new int[] {pl.obsalix.omnibus.R.layout.include_motion_background_blocks});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.background, 2);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.flashcard_progress_bar, 3);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.flashcard_instruction, 4);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.btn_close_instruction, 5);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.flashcardForeground, 6);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.tv_title_instruction, 7);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.octagon, 8);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.ic_instruction, 9);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.tv_desc_instruction_part1, 10);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.tv_desc_instruction_part2, 11);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.btn_confirm, 12);
    }

    /**
     * Binding of the included layout, taken from slot 1; it must be assigned before invalidateAll
     * runs, because invalidateAll dereferences it.
     */
    public final app.databinding.ImageBinding motionBackgroundBlocks;

    public FlashcardInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FlashcardInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.motionBackgroundBlocks = (app.databinding.ImageBinding) bindings[1];
        // Makes this binding the child's container; this happens before invalidateAll below, which
        // calls the child and would throw a NullPointerException if the field were still null.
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
        // Runs the child's pending bindings after the lock is released, so the child's work does
        // not happen while this instance is held.
        executeBindingsOn(motionBackgroundBlocks);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
