/*
 * Binds a ConstraintLayout root that holds a question layout view, a break layout view and a
 * progress bar, and has no data variables. The private constructor passes these views to
 * OlympiadLayoutBinding2 in the order break view, root, progress bar, question view. It then
 * registers the binding and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.OlympiadBreakLayoutView;
import pl.obsalix.omnibus.container.olympiad.OlympiadQuestionLayoutView;

public final class OlympiadLayoutBinding extends OlympiadLayoutBinding2 {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.questionLayout, 1);
		sViewsWithIds.put(R.id.breakLayout, 2);
		sViewsWithIds.put(R.id.progressBar, 3);
	}

	public long mDirtyFlags = -1L;

	public OlympiadLayoutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private OlympiadLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass slot order differs from the id order: slot 2 comes first and slot 1 last,
		// so changing either list means changing the other to match.
		super(bindingComponent, root, ((OlympiadBreakLayoutView)bindings[2]), ((ConstraintLayout)bindings[0]), ((ProgressBar)bindings[3]), ((OlympiadQuestionLayoutView)bindings[1]));
		this.container.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		// Schedules executeBindings; with no variables, that pass only clears the flag.
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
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
