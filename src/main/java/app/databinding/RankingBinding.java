/*
 * Binds a ranking layout rooted at a ConstraintLayout. mapBindings fills six slots using VIEW_IDS,
 * and only the progress bar and recycler reach BaseRankingBinding as fields, while slots 1 to 3
 * hold the place, player and score labels. With no variables, executeBindings just clears
 * dirtyFlags, and invalidateAll and hasPendingBindings share that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class RankingBinding extends BaseRankingBinding {

    /**
     * Slot numbers start at 1 because slot 0 is reserved for the root; for example
     * R.id.rankingRecycler maps to slot 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.placeLabel, 1);
        VIEW_IDS.put(R.id.playerLabel, 2);
        VIEW_IDS.put(R.id.scoreLabel, 3);
        VIEW_IDS.put(R.id.rankingRecycler, 4);
        VIEW_IDS.put(R.id.progressBar, 5);
    }



    /**
     * All bits set at first so work is pending; invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RankingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root plus the five IDs in VIEW_IDS numbered 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private RankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Argument order differs from slot order: the progress bar from slot 5 is passed before
        // the recycler from slot 4.
        super(bindingComponent, root, (ProgressBar) bindings[5], (RecyclerView) bindings[4]);
        TextView placeLabel = (TextView) bindings[1];
        TextView playerLabel = (TextView) bindings[2];
        TextView scoreLabel = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Stores this binding on the root view under the BindingKeys.dataBinding key, so code
        // holding only the view can find its binding.
        root.setTag(BindingKeys.dataBinding, this);
        // Last step, so the rebind is requested only after the tags are set.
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
