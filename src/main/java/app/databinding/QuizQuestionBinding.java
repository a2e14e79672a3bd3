/*
 * Binds a timed quiz question screen with progress and points texts, a TimerView, a question image
 * and text, an answers list, and a bottom row of cancel, next and finish buttons. The id table
 * sends each view to a slot, and mapBindings fills a 14-entry array with the root in slot 0. The
 * private constructor forwards the slots in the superclass parameter order, tags the root and
 * requests a first rebind. No variables or observed fields exist, so rebinding only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.TimerView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class QuizQuestionBinding extends OlympiadFragmentBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with all bits set; invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.progressText, 1);
        viewIds.put(R.id.pointsText, 2);
        viewIds.put(R.id.questionTimeBar, 3);
        viewIds.put(com.yalantis.ucrop.R.id.scrollView, 4);
        viewIds.put(R.id.questionImage, 5);
        viewIds.put(R.id.questionText, 6);
        viewIds.put(R.id.dividerTop, 7);
        viewIds.put(R.id.answersRecycler, 8);
        viewIds.put(R.id.dividerBottom, 9);
        viewIds.put(R.id.bottomButtonsContainer, 10);
        viewIds.put(R.id.cancelButton, 11);
        viewIds.put(R.id.nextQuestionButton, 12);
        viewIds.put(R.id.finishButton, 13);
    }

    public QuizQuestionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, null, viewIds));
    }

    private QuizQuestionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // By slot: answersRecycler 8, bottomButtonsContainer 10, cancelButton 11, dividerBottom 9,
        // dividerTop 7, finishButton 13, nextQuestionButton 12, root 0, pointsText 2, progressText
        // 1, questionImage 5, questionText 6, questionTimeBar 3; the Button and TextView arguments
        // share types, so a swapped slot still compiles.
        super(dataBindingComponent, view, (RecyclerView) objArr[8], (LinearLayout) objArr[10], (Button) objArr[11], (View) objArr[9], (View) objArr[7], (Button) objArr[13], (Button) objArr[12], (ConstraintLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[1], (OpracowaniaImageView) objArr[5], (TextView) objArr[6], (TimerView) objArr[3]);
        // Clears the binding tag on infoLayout, the ConstraintLayout passed in from slot 0.
        this.infoLayout.setTag(null);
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
        return false;
    }
}
