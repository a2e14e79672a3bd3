/*
 * Binds one ranking row that has no data variables: a cup icon, place text, avatar, name, points
 * and a divider inside a ConstraintLayout. The public constructor maps the six ids plus the root
 * into a seven-slot array. The private constructor passes them to OpracowaniaItemBinding2 with the
 * divider first and the root second. After that, the only state is the dirty flag, which
 * invalidateAll raises and executeBindings clears.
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
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class RankingPlayerBinding extends OpracowaniaItemBinding2 {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.placeCup, 1);
		sViewsWithIds.put(R.id.placeText, 2);
		sViewsWithIds.put(R.id.playerAvatar, 3);
		sViewsWithIds.put(R.id.playerName, 4);
		sViewsWithIds.put(R.id.points, 5);
		sViewsWithIds.put(R.id.divider, 6);
	}

	/**
	 * The value -1 sets every bit, so the row counts as pending before its first bind.
	 */
	public long mDirtyFlags = -1L;

	public RankingPlayerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private RankingPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast checks the view type in its slot; if a view at one of these ids has a
		// different type, construction fails here with ClassCastException.
		super(bindingComponent, root, ((View)bindings[6]), ((ConstraintLayout)bindings[0]), ((ImageView)bindings[1]), ((TextView)bindings[2]), ((OpracowaniaImageView)bindings[3]), ((TextView)bindings[4]), ((TextView)bindings[5]));
		this.itemContainer.setTag(null);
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
