/*
 * Binds a layout with a ConstraintLayout root and a LinearLayout holding six included placeholder
 * layouts that alternate flashcard and quiz, plus a RecyclerView, a floating action button and a
 * shimmer container. mapViews fills an eleven-slot array from both the include table and the id
 * map. The constructor passes three views to the base and registers each include found as a
 * contained child binding, then tags the root and invalidates. invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding's own flag first, then the six children in a fixed
 * order: the first, second and third flashcard-and-quiz pairs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class SetsBinding extends ActionListBaseBinding {
    /**
     * Sized 11 to match the length passed to mapBindings; included bindings fill slots in that
     * same array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final ConstraintBinding flashcardPlaceholderFirst;
    public final BaseRootLayoutBinding quizPlaceholderFirst;
    public final ConstraintBinding flashcardPlaceholderSecond;
    public final BaseRootLayoutBinding quizPlaceholderSecond;
    public final ConstraintBinding flashcardPlaceholderThird;
    public final BaseRootLayoutBinding quizPlaceholderThird;

    static {
        // The six includes sit under the view in slot 1 and land in slots 2 to 7. The three arrays
        // are parallel, so position k of each describes the same include: position 0 is
        // item_flashcard_placeholder in slot 2, and position 5 is item_quiz_placeholder in slot 7.
        includedLayouts.setIncludes(1, new String[]{"item_flashcard_placeholder", "item_quiz_placeholder", "item_flashcard_placeholder", "item_quiz_placeholder", "item_flashcard_placeholder", "item_quiz_placeholder"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.item_flashcard_placeholder, R.layout.item_quiz_placeholder, R.layout.item_flashcard_placeholder, R.layout.item_quiz_placeholder, R.layout.item_flashcard_placeholder, R.layout.item_quiz_placeholder});
        viewIdMap = new SparseIntArray();
        // Id-mapped views take slots 8 to 10, after the includes, so the highest slot is 10 and
        // the array length is 11.
        viewIdMap.put(R.id.setsRecyclerView, 8);
        viewIdMap.put(R.id.addFlashcardFab, 9);
        viewIdMap.put(R.id.shimmer, 10);
    }

    public SetsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap);
        return bindings;
    }

    private SetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets the button from slot 9, the list from slot 8 and the shimmer from slot 10;
        // the root and the LinearLayout then lose their plain tags.
        super(bindingComponent, root, (FloatingActionButton) bindings[9], (RecyclerView) bindings[8], (ShimmerFrameLayout) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.flashcardPlaceholderFirst = (ConstraintBinding) bindings[2];
        // An include not found during mapping leaves its slot null, so a child is registered as
        // contained only when present; registering routes the child's rebind requests through this
        // binding.
        if (this.flashcardPlaceholderFirst != null) {
            this.setContainedBinding(flashcardPlaceholderFirst);
        }
        this.quizPlaceholderFirst = (BaseRootLayoutBinding) bindings[3];
        if (this.quizPlaceholderFirst != null) {
            this.setContainedBinding(quizPlaceholderFirst);
        }
        this.flashcardPlaceholderSecond = (ConstraintBinding) bindings[4];
        if (this.flashcardPlaceholderSecond != null) {
            this.setContainedBinding(flashcardPlaceholderSecond);
        }
        this.quizPlaceholderSecond = (BaseRootLayoutBinding) bindings[5];
        if (this.quizPlaceholderSecond != null) {
            this.setContainedBinding(quizPlaceholderSecond);
        }
        this.flashcardPlaceholderThird = (ConstraintBinding) bindings[6];
        if (this.flashcardPlaceholderThird != null) {
            this.setContainedBinding(flashcardPlaceholderThird);
        }
        this.quizPlaceholderThird = (BaseRootLayoutBinding) bindings[7];
        if (this.quizPlaceholderThird != null) {
            this.setContainedBinding(quizPlaceholderThird);
        }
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

        // Checked outside the lock and evaluated left to right, stopping at the first child that
        // reports pending work; if none does, the last child's false is returned.
        return this.flashcardPlaceholderFirst.hasPendingBindings() ? true : this.quizPlaceholderFirst.hasPendingBindings() ? true : this.flashcardPlaceholderSecond.hasPendingBindings() ? true : this.quizPlaceholderSecond.hasPendingBindings() ? true : this.flashcardPlaceholderThird.hasPendingBindings() ? true : this.quizPlaceholderThird.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Children are invalidated before this binding queues its own rebind, so the next pass
        // finds all six dirty.
        this.flashcardPlaceholderFirst.invalidateAll();
        this.quizPlaceholderFirst.invalidateAll();
        this.flashcardPlaceholderSecond.invalidateAll();
        this.quizPlaceholderSecond.invalidateAll();
        this.flashcardPlaceholderThird.invalidateAll();
        this.quizPlaceholderThird.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each child runs its pending bindings after this binding's flag is cleared, in the same
        // order as invalidateAll.
        executeBindingsOn(this.flashcardPlaceholderFirst);
        executeBindingsOn(this.quizPlaceholderFirst);
        executeBindingsOn(this.flashcardPlaceholderSecond);
        executeBindingsOn(this.quizPlaceholderSecond);
        executeBindingsOn(this.flashcardPlaceholderThird);
        executeBindingsOn(this.quizPlaceholderThird);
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
