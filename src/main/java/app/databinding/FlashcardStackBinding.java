/*
 * Binds a flashcard stack screen from views found by id into slots 1 to 7 (background, triangle,
 * progress bar, foreground frame, swipe stack, the trickyEventEater view and a reverse button),
 * with the root in slot 0. The constructor hands seven of these to FlashcardQuizBinding; the
 * TriangleView in slot 2 is only cast locally. With no variables, dirtyFlags is the only state: it
 * is set dirty at construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.OmnibusSwipeStack;
import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;
import pl.obsalix.omnibus.container.profile.TriangleView;

public final class FlashcardStackBinding extends FlashcardQuizBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.background, 1);
        sparseIntArray.put(R.id.triangle_view, 2);
        sparseIntArray.put(R.id.flashcard_progress_bar, 3);
        sparseIntArray.put(R.id.flashcard_foreground, 4);
        sparseIntArray.put(R.id.swipeStack, 5);
        sparseIntArray.put(R.id.trickyEventEater, 6);
        sparseIntArray.put(R.id.fab_reverse, 7);
    }

    public FlashcardStackBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        // 8 slots: the root plus the seven ids in viewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds);
        return bindings;
    }

    private FlashcardStackBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The root ConstraintLayout from slot 0 is the third argument; the other arguments follow
        // the superclass's parameter order, not slot order.
        super(component, view, (View) bindings[1], (FloatingActionButton) bindings[7], (ConstraintLayout) bindings[0], (FrameLayout) bindings[4], (QuizProgressView) bindings[3], (OmnibusSwipeStack) bindings[5], (View) bindings[6]);
        View background = (View) bindings[1];
        FloatingActionButton reverseButton = (FloatingActionButton) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        FrameLayout foreground = (FrameLayout) bindings[4];
        QuizProgressView progressBar = (QuizProgressView) bindings[3];
        OmnibusSwipeStack swipeStack = (OmnibusSwipeStack) bindings[5];
        TriangleView triangleView = (TriangleView) bindings[2];
        this.dirtyFlags = -1L;
        // Clears the tag on the superclass field contentLayout before this binding is attached to
        // the root view.
        this.contentLayout.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Asks the library to schedule a rebind, which ends in executeBindings setting the flag
        // back to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
