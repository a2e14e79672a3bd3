/*
 * Binds a layout that declares no variables or expressions. The public constructor finds the views
 * once with mapBindings and fills a nine-slot array. The private constructor casts chosen slots
 * for the base class, tags the root view with this binding and marks it dirty. After that,
 * mDirtyFlags is the only state: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import com.yalantis.ucrop.R;

public final class AnswersSummaryBinding extends ListItemBinding {

    /**
     * Maps each view id to its slot in the mapped array; slot 0 holds the root layout, so these
     * run from 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.correctAnswersPercentage, 2);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.correctPanel, 3);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.correctLabel, 4);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.correctAnswers, 5);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.wrongPanel, 6);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.wrongLabel, 7);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.wrongAnswers, 8);
    }

    public long mDirtyFlags;

    public AnswersSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the root slot plus the eight ids above; a view that mapBindings does not find
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private AnswersSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers: slot 5
        // (correctAnswers) comes first, slot 2 second.
        super(bindingComponent, root, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2],
                (android.view.View) bindings[3], (android.view.View) bindings[1],
                (android.widget.TextView) bindings[8], (android.view.View) bindings[6]);
        this.mDirtyFlags = -1;

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under the BindingKeys.dataBinding key, so code
        // holding only the view can read the binding back.
        root.setTag(BindingKeys.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
