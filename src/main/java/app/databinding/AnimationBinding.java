/*
 * Binds a CoordinatorLayout screen that holds a guideline and two FrameLayouts, and which has no
 * data variables. The four views go to CoordinatorBinding5 in the order root, slot 2, slot 1, slot
 * 3. Construction maps the views, registers the binding on the root and requests a first rebind.
 * After that, the dirty flag only tracks whether executeBindings has run since the last
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class AnimationBinding extends CoordinatorBinding5 {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideline_for_animation, 1);
		sViewsWithIds.put(R.id.frame_layout_for_animation, 2);
		sViewsWithIds.put(R.id.nested_container, 3);
	}

	public long mDirtyFlags = -1L;

	public AnimationBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private AnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, ((CoordinatorLayout)bindings[0]), ((FrameLayout)bindings[2]), ((Guideline)bindings[1]), ((FrameLayout)bindings[3]));
		// Clears the root's tag once mapBindings has read it.
		this.coordinator.setTag(null);
		// Lets the data binding library look this binding up from the root view.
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
