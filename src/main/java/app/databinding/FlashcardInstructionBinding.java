/*
 * Binds a 17-slot flashcard instruction screen that contains one included layout with its own
 * generated binding. The constructor maps views and the include into an array, passes four views
 * to the base class, and adopts the included binding as a child. Every lifecycle call is forwarded
 * to that child: invalidateAll invalidates both, executeBindings clears this flag and then runs
 * the child, and hasPendingBindings is true if either has work. The layout has no variables or
 * observed fields, so only the child can change its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;

public final class FlashcardInstructionBinding extends QuizBinding3 {
    public long mDirtyFlags;
    /**
     * Binding for the included background layout, taken from slot 1. Each of the three lifecycle
     * methods below forwards to it.
     */
    public final ImageBinding motionBackgroundBlocks;
    /**
     * Describes the single include: inside the view in slot 0, the layout
     * include_motion_background_blocks is bound into slot 1 through its own generated binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 16. Slots 0 and 1 are the root and the include.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    public FlashcardInstructionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Requests 17 slots: slot 0 for the root, slot 1 for the include and slots 2 to 16 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, FlashcardInstructionBinding.sIncludes, FlashcardInstructionBinding.sViewsWithIds));
    }
    
    private FlashcardInstructionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 2 (background), 5 (close button, an ImageView), 6 (foreground card) and 3
        // (progress bar) go to the base class in that order.
        super(bindingComponent, root, (View)bindings[2], (ImageView)bindings[5], (CardView)bindings[6], (QuizProgressView)bindings[3]);
        // The other bound views are only type-checked here
        final ConstraintLayout flashcardInstruction = (ConstraintLayout)bindings[4];
        final ImageView icFlipWithBorder = (ImageView)bindings[16];
        final ImageView icLeftRightInstruction = (ImageView)bindings[13];
        final ConstraintLayout subtitleInstruction = (ConstraintLayout)bindings[8];
        final TextView tvFlipDescInstruction = (TextView)bindings[15];
        final TextView tvFlipTitleInstruction = (TextView)bindings[14];
        final TextView tvSubtitleHeadInstructionLeft = (TextView)bindings[9];
        final TextView tvSubtitleHeadInstructionRight = (TextView)bindings[11];
        final TextView tvSubtitleInstructionLeft = (TextView)bindings[10];
        final TextView tvSubtitleInstructionRight = (TextView)bindings[12];
        final TextView tvTitleInstruction = (TextView)bindings[7];
        // Starts with all bits set. invalidateAll at the end overwrites it with 1 for this binding
        // and the child alike.
        this.mDirtyFlags = -1L;
        this.motionBackgroundBlocks = (ImageBinding)bindings[1];
        // Marks this binding as the container of the included one, so the child is handled as part
        // of this binding rather than standing alone.
        setContainedBinding(this.motionBackgroundBlocks);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding key for later lookup from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child is asked only after this object's lock is released, so the two bindings'
        // monitors are never held together.
        if (this.motionBackgroundBlocks.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidating the child as well makes its views rebind during the same pass that this
        // binding requests.
        this.motionBackgroundBlocks.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings right away, inside this binding's pass, instead of
        // waiting for a separate rebind of its own.
        executeBindingsOn(this.motionBackgroundBlocks);
    }
    
    static {
        (sIncludes = new IncludedLayouts(17)).setIncludes(0, new String[] { "include_motion_background_blocks" }, new int[] { 1 }, new int[] { R.layout.include_motion_background_blocks });
        (sViewsWithIds = new SparseIntArray()).put(R.id.background, 2);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.flashcard_progress_bar, 3);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.flashcard_instruction, 4);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.btn_close_instruction, 5);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.flashcardForeground, 6);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.tv_title_instruction, 7);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.subtitle_instruction, 8);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.tv_subtitle_head_instruction_left, 9);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.tv_subtitle_instruction_left, 10);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.tv_subtitle_head_instruction_right, 11);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.tv_subtitle_instruction_right, 12);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.ic_left_right_instruction, 13);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.tv_flip_title_instruction, 14);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.tv_flip_desc_instruction, 15);
        FlashcardInstructionBinding.sViewsWithIds.put(R.id.ic_flip_with_border, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }
}
