/*
 * Binds an app bar that holds a multiline collapsing toolbar, a toolbar, a custom spinner and a
 * list view, and has no data variables. Only the AppBarLayout root goes to AppBarBinding; the
 * constructor casts the other four views to local variables and does not keep them. After
 * construction, the binding is tagged on the root and a first rebind is requested, which simply
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.saved.OmnibusCustomSpinner;

public final class SavedSpinnerBinding extends AppBarBinding {

	/**
	 * Index 0 is reserved for the root, so the mapped views start at 1.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.collapse_toolbar, 1);
		sViewsWithIds.put(R.id.spinner_list, 2);
		sViewsWithIds.put(R.id.saved_toolbar, 3);
		sViewsWithIds.put(R.id.spinner, 4);
	}

	public long mDirtyFlags = -1L;

	public SavedSpinnerBinding(DataBindingComponent bindingComponent, View root) {
		// The size 5 covers the root at index 0 plus the four ids mapped above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private SavedSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, ((AppBarLayout)bindings[0]));
		// These casts still run, so if one of these ids names a view of a different type,
		// construction fails with ClassCastException.
		CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) bindings[1];
		Toolbar savedToolbar = (Toolbar) bindings[3];
		OmnibusCustomSpinner spinner = (OmnibusCustomSpinner) bindings[4];
		ListView spinnerList = (ListView) bindings[2];
		this.appBar.setTag(null);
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
