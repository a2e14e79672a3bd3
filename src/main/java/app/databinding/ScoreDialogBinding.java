/*
 * Binds a score dialog layout rooted at a ConstraintLayout. mapBindings fills five slots using
 * VIEW_IDS, and the constructor passes the button, both comment texts and the ScoreView to
 * ScoreBinding in that class's order. This binding has no variables, so executeBindings only
 * clears dirtyFlags, which invalidateAll sets and hasPendingBindings reads under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;

public final class ScoreDialogBinding extends ScoreBinding {

    /**
     * IDs map to slots 1 to 4; slot 0 is the root ConstraintLayout, whose tag the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.scoreView, 1);
        VIEW_IDS.put(R.id.scoreComment, 2);
        VIEW_IDS.put(R.id.scoreCommentAdditional, 3);
        VIEW_IDS.put(R.id.okayButton, 4);
    }



    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and any nonzero
     * value is reported as pending.
     */
    public long dirtyFlags = -1L;

    public ScoreDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four IDs listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ScoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Argument order is not slot order: the okay button from slot 4 comes first and the
        // ScoreView from slot 1 last.
        super(bindingComponent, root, (Button) bindings[4]

                , (TextView) bindings[2]

                , (TextView) bindings[3]

                , (ScoreView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Stores this binding on the root view under BindingKeys.dataBinding for later lookup from
        // the view.
        root.setTag(BindingKeys.dataBinding, this);
        // Requested last, after tags are set.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
