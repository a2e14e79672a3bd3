/*
 * Binds a quiz screen with a progress view, a scrolling question with an image and text, an
 * answers list, and next and finish buttons. mapBindings places each view in the slot the id table
 * gives. The private constructor forwards the slots to OlympiadFragmentBinding, clears the root's
 * tag, registers itself on the root and requests a first rebind. With no variables or observed
 * fields, each rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class QuizBinding extends OlympiadFragmentBinding {

    /**
     * Uses slots 1 to 9; slot 0 is the root ConstraintLayout, so mapBindings is asked for 10
     * entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.quizProgressBar, 1);
        viewIds.put(R.id.scroll_container, 2);
        viewIds.put(R.id.questionImage, 3);
        viewIds.put(R.id.questionText, 4);
        viewIds.put(R.id.dividerTop, 5);
        viewIds.put(R.id.answersRecycler, 6);
        viewIds.put(R.id.divider, 7);
        viewIds.put(R.id.nextQuestionButton, 8);
        viewIds.put(R.id.finishButton, 9);
    }

    public QuizBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private QuizBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The root from slot 0 is passed as the ConstraintLayout argument, between the
        // next-question button (8) and the question image (3); the other slots follow the
        // superclass parameter order.
        super(dataBindingComponent, view, (RecyclerView) objArr[6], (View) objArr[7], (View) objArr[5], (Button) objArr[8], (ConstraintLayout) objArr[0], (OpracowaniaImageView) objArr[3], (TextView) objArr[4], (QuizProgressView) objArr[1], (NestedScrollView) objArr[2]);
        // Clears the binding tag on container, the ConstraintLayout passed in from slot 0.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }
}
