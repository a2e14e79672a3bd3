/*
 * Binds a list row with two icons, three text views, a divider and an inner ConstraintLayout, and
 * has no data variables. The private constructor reorders the mapped views into
 * ProfileItemBinding's slots. It keeps the inner container only as a local variable. Rebinding
 * clears the dirty flag and touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class LearnContentBinding extends ProfileItemBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ic_learn_content, 1);
		sViewsWithIds.put(R.id.ic_diamond, 2);
		sViewsWithIds.put(R.id.copyContainer, 3);
		sViewsWithIds.put(R.id.tv_description_top, 4);
		sViewsWithIds.put(R.id.tv_name, 5);
		sViewsWithIds.put(R.id.tv_description_bottom, 6);
		sViewsWithIds.put(R.id.divider, 7);
	}

	/**
	 * invalidateAll sets this to 1 and executeBindings sets it to 0; any nonzero value counts as a
	 * pending binding.
	 */
	public long mDirtyFlags = -1L;

	public LearnContentBinding(DataBindingComponent bindingComponent, View root) {
		// The size 8 covers the root at index 0 plus the seven ids mapped above; an id missing
		// from the inflated layout leaves its slot null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	private LearnContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go background, icon, badge, title, subtitle, counter: divider 7, content icon 1,
		// diamond 2, name 5, top text 4, bottom text 6.
		super(bindingComponent, root, ((View)bindings[7]), ((ImageView)bindings[1]), ((ImageView)bindings[2]), ((TextView)bindings[5]), ((TextView)bindings[4]), ((TextView)bindings[6]));
		// The cast still checks that slot 3 is a ConstraintLayout and throws ClassCastException
		// otherwise; no field keeps the view.
		ConstraintLayout copyContainer = (ConstraintLayout) bindings[3];
		((ConstraintLayout) bindings[0]).setTag(null);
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
