/*
 * Binds a notification strip whose ConstraintLayout root holds a message text and an undo text
 * view, and which has no data variables. Both text views go to TextPairBinding2 in reverse id
 * order. No field keeps the root; the constructor only clears its tag and registers the binding on
 * it. invalidateAll requests a rebind, and executeBindings just clears mDirtyFlags because nothing
 * is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class UndoNotificationBinding extends TextPairBinding2 {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.notificationText, 1);
		sViewsWithIds.put(R.id.undoButton, 2);
	}

	public long mDirtyFlags = -1L;

	public UndoNotificationBinding(DataBindingComponent bindingComponent, View root) {
		// The size 3 covers the root at index 0 plus the two mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private UndoNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The undo button, slot 2, is the clickable subtitle; the notification text, slot 1, the title.
		super(bindingComponent, root, ((TextView)bindings[2]), ((TextView)bindings[1]));
		((ConstraintLayout) bindings[0]).setTag(null);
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
