/*
 * Binds a quiz summary layout rooted in a MotionLayoutBeta3Fixed. It resolves 13 slots and passes
 * the answers list, two background views, a menu icon, a summary view and a time text to
 * QuizSummaryBinding. It keeps the included background-blocks layout as a contained ImageBinding.
 * Invalidation, pending checks and execution each handle this binding's own dirty flag, then
 * forward to that included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.quiz.view.QuizSummaryView;

public final class QuizBinding2 extends QuizSummaryBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * This is the binding of the included include_motion_background_blocks layout, taken from slot
     * 1.
     */
    public final ImageBinding backgroundBlocks;
    public long dirtyFlags = -1;

    static {
        // There are 13 slots: 0 is the motion root, 1 the include, and 2 to 12 the ids in
        // VIEW_IDS.
        INCLUDES = new IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"include_motion_background_blocks"}, new int[]{1}, new int[]{R.layout.include_motion_background_blocks});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.areaSpaceBackground, 2);
        VIEW_IDS.put(R.id.background, 3);
        VIEW_IDS.put(R.id.triangle_view, 4);
        VIEW_IDS.put(R.id.fakeToolbar, 5);
        VIEW_IDS.put(com.yalantis.ucrop.R.id.title, 6);
        VIEW_IDS.put(R.id.menuIcon, 7);
        VIEW_IDS.put(com.yalantis.ucrop.R.id.icon, 8);
        VIEW_IDS.put(R.id.summaryView, 9);
        VIEW_IDS.put(R.id.timeIcon, 10);
        VIEW_IDS.put(R.id.timeValueText, 11);
        VIEW_IDS.put(R.id.answersRecycler, 12);
    }

    public QuizBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    private QuizBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 12 (answersRecycler) comes first
        // and slot 2 (areaSpaceBackground) second.
        super(bindingComponent, view, (RecyclerView) bindings[12]
                , (View) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[7]
                , (QuizSummaryView) bindings[9]
                , (TextView) bindings[11]
        );
        this.backgroundBlocks = (ImageBinding) bindings[1];
        // Link the included binding to this containing binding
        if (this.backgroundBlocks != null) {
            // Making backgroundBlocks a contained binding routes its rebind requests through this
            // binding.
            this.setContainedBinding(backgroundBlocks);
        }
        final MotionLayoutBeta3Fixed motionLayout = (MotionLayoutBeta3Fixed) bindings[0];
        // Clears the root's tag, which mapBindings used to place it in slot 0.
        motionLayout.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Also invalidates the included binding so both rebind in the same pass.
        backgroundBlocks.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either this binding or backgroundBlocks still has it.
        if (backgroundBlocks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs backgroundBlocks' pending bindings after the own flag has been cleared.
        executeBindingsOn(backgroundBlocks);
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
