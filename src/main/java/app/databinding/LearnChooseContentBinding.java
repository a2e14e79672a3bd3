/*
 * Binds the learning content chooser: a RecyclerView and a ShimmerFrameLayout go to
 * ShimmerListBinding, while six included placeholder layouts become child bindings kept in fields.
 * mapBindings builds all ten slots, including bindings for the included layouts, and the
 * constructor then registers each child with setContainedBinding. Each lifecycle method handles
 * this binding's own flag first and then fans out to the six children in field order, so a child's
 * pending state or invalidation is folded into this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class LearnChooseContentBinding extends ShimmerListBinding {
    /**
     * Ten slots: 0 the root, 1 the LinearLayout holding the includes, 2 to 7 the placeholder
     * bindings, 8 and 9 the id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // placeholder layouts included into binding slots 2..7 of the LinearLayout at slot 1
        sIncludes.setIncludes(1, new String[]{"item_elaboration_placeholder", "item_flashcard_placeholder", "item_quiz_placeholder", "item_flashcard_placeholder", "item_quiz_placeholder", "item_flashcard_placeholder"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.item_elaboration_placeholder, R.layout.item_flashcard_placeholder, R.layout.item_quiz_placeholder, R.layout.item_flashcard_placeholder, R.layout.item_quiz_placeholder, R.layout.item_flashcard_placeholder});
        sViewsWithIds.put(R.id.recycler_view_learn_choose_content, 8);
        sViewsWithIds.put(R.id.shimmer, 9);
    }

    /**
     * Covers only this binding's own state; the children keep their own flags, which
     * hasPendingBindings checks separately.
     */
    public long mDirtyFlags = -1;
    public final BaseContainerBinding elaborationPlaceholder;
    public final ConstraintBinding flashcardPlaceholder;
    public final BaseRootLayoutBinding quizPlaceholder;
    public final ConstraintBinding flashcardPlaceholder2;
    public final BaseRootLayoutBinding quizPlaceholder2;
    public final ConstraintBinding flashcardPlaceholder3;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first under the lock; then each child is asked in turn, and the
        // first pending one ends the search.
        if (elaborationPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (flashcardPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (quizPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (flashcardPlaceholder2.hasPendingBindings()) {
            return true;
        }
        if (quizPlaceholder2.hasPendingBindings()) {
            return true;
        }
        if (flashcardPlaceholder3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidating the children marks their views for rebinding; as contained bindings, their
        // rebind requests go through this binding.
        elaborationPlaceholder.invalidateAll();
        flashcardPlaceholder.invalidateAll();
        quizPlaceholder.invalidateAll();
        flashcardPlaceholder2.invalidateAll();
        quizPlaceholder2.invalidateAll();
        flashcardPlaceholder3.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass, after the own
        // flag is cleared.
        executeBindingsOn(elaborationPlaceholder);
        executeBindingsOn(flashcardPlaceholder);
        executeBindingsOn(quizPlaceholder);
        executeBindingsOn(flashcardPlaceholder2);
        executeBindingsOn(quizPlaceholder2);
        executeBindingsOn(flashcardPlaceholder3);
    }

    public LearnChooseContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LearnChooseContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 9 come from the id map and become the list and shimmer views of the base.
        super(bindingComponent, root,
            (RecyclerView) bindings[8]
            ,(ShimmerFrameLayout) bindings[9]
        );
        // The root and the LinearLayout are cast only to clear their tags; neither is kept in a
        // field.
        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        final LinearLayout layout = (LinearLayout) bindings[1];
        layout.setTag(null);
        // A null slot is stored as null but not registered as contained.
        this.elaborationPlaceholder = (BaseContainerBinding) bindings[2];
        if (this.elaborationPlaceholder != null) {
            // Registering makes this binding the container, so the child's requestRebind is
            // forwarded here.
            this.setContainedBinding(elaborationPlaceholder);
        }
        this.flashcardPlaceholder = (ConstraintBinding) bindings[3];
        if (this.flashcardPlaceholder != null) {
            this.setContainedBinding(flashcardPlaceholder);
        }
        this.quizPlaceholder = (BaseRootLayoutBinding) bindings[4];
        if (this.quizPlaceholder != null) {
            this.setContainedBinding(quizPlaceholder);
        }
        this.flashcardPlaceholder2 = (ConstraintBinding) bindings[5];
        if (this.flashcardPlaceholder2 != null) {
            this.setContainedBinding(flashcardPlaceholder2);
        }
        this.quizPlaceholder2 = (BaseRootLayoutBinding) bindings[6];
        if (this.quizPlaceholder2 != null) {
            this.setContainedBinding(quizPlaceholder2);
        }
        this.flashcardPlaceholder3 = (ConstraintBinding) bindings[7];
        if (this.flashcardPlaceholder3 != null) {
            this.setContainedBinding(flashcardPlaceholder3);
        }
        // Tagging the root with this binding lets the library find it from the view.
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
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
