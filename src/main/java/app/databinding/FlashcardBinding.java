/*
 * Binds a flashcard screen that includes a motion background layout as a nested ImageBinding. The
 * constructor takes the views and the included binding from the array that mapBindings fills, then
 * attaches the included binding as a child. invalidateAll, hasPendingBindings and executeBindings
 * each handle this binding's own dirty flags and then pass on to that child. The layout declares
 * no variables, so setVariable always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;

public final class FlashcardBinding extends QuizProgressBinding {

    /**
     * Records that the root in slot 0 includes the layout include_motion_background_blocks, whose
     * binding mapBindings places in slot 1; the table is sized 17 to match the slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Starts at slot 2 because slot 0 is the root and slot 1 belongs to the included layout; the
     * highest slot is 16, which gives 17 entries.
     */
    public static final SparseIntArray viewIds;

    /**
     * Child binding of the included motion background, read from slot 1.
     */
    public final ImageBinding motionBackground;
    /** The confirm button of the instruction screen, found by its id under the root. */
    public final android.widget.Button actionButton;

    /**
     * Starts at -1 with every bit set; invalidateAll narrows it to 1 and executeBindings clears it
     * to 0.
     */
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts IncludedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includes = IncludedLayouts;
        IncludedLayouts.setIncludes(0, new String[]{"include_motion_background_blocks"}, new int[]{1}, new int[]{R.layout.include_motion_background_blocks});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.background, 2);
        viewIds.put(R.id.flashcard_progress_bar, 3);
        viewIds.put(R.id.flashcard_instruction, 4);
        viewIds.put(R.id.btn_close_instruction, 5);
        viewIds.put(R.id.flashcardForeground, 6);
        viewIds.put(R.id.tv_title_instruction, 7);
        viewIds.put(R.id.subtitle_instruction, 8);
        viewIds.put(R.id.tv_subtitle_head_instruction_left, 9);
        viewIds.put(R.id.tv_subtitle_instruction_left, 10);
        viewIds.put(R.id.tv_subtitle_head_instruction_right, 11);
        viewIds.put(R.id.tv_subtitle_instruction_right, 12);
        viewIds.put(R.id.ic_left_right_instruction, 13);
        viewIds.put(R.id.tv_flip_title_instruction, 14);
        viewIds.put(R.id.tv_flip_desc_instruction, 15);
        viewIds.put(R.id.ic_flip_with_border, 16);
    }

    public FlashcardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, includes, viewIds));
    }

    private FlashcardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Per the id table, slot 2 is the background view, slot 5 is btn_close_instruction and
        // slot 3 is flashcard_progress_bar.
        super(dataBindingComponent, view, (View) objArr[2], (ImageView) objArr[5], (QuizProgressView) objArr[3]);
        ImageBinding imageBinding = (ImageBinding) objArr[1];
        this.motionBackground = imageBinding;
        // Looked up directly rather than through the slot array, because btn_confirm has no entry
        // in viewIds; findViewById yields null if no such view lies under the root.
        this.actionButton = view.findViewById(R.id.btn_confirm);
        // the included layout's binding is contained in this one
        if (imageBinding != null) {
            setContainedBinding(imageBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Passes the invalidation down so the included layout also rebinds on the next pass.
        this.motionBackground.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when its own flags
        // are clear.
        return this.motionBackground.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings as part of this binding's pass, after this binding's
        // own flags are cleared.
        executeBindingsOn(this.motionBackground);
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
