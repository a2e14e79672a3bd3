/*
 * Binds a layout whose root is a ConstraintLayout holding an icon and two text views, and which
 * has no data variables. The public constructor collects the tagged views through mapBindings and
 * hands the array to the private constructor. That constructor registers the binding on the root
 * and schedules a first rebind. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

public final class AddFriendsBinding extends OlympiadEmptyBinding  {

	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {

		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.icon, 1);
		sViewsWithIds.put(pl.obsalix.omnibus.R.id.addFriendsText, 2);
		sViewsWithIds.put(pl.obsalix.omnibus.R.id.addFriendsDescription, 3);
	}

	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the first
	 * executeBindings.
	 */
	public long mDirtyFlags = -1L ;

	public AddFriendsBinding(DataBindingComponent bindingComponent, View root) {
		// The size 4 covers the root at index 0 plus the three ids mapped above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private AddFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		super(root, bindingComponent);

		TextView addFriendsDescription = (TextView) bindings[3];
		TextView addFriendsText = (TextView) bindings[2];
		ImageView icon = (ImageView) bindings[1];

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
				mDirtyFlags = 0L;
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
