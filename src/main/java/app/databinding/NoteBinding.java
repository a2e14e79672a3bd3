/*
 * Binds a note layout with an icon, a title and a lead text, but hands only the root to
 * BaseContainerBinding. Four slots are mapped, the root tag is cleared and replaced with this
 * binding, and a pass that merely clears mDirtyFlags is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class NoteBinding extends BaseContainerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noteIcon, 1);
    sViewsWithIds.put(R.id.noteTitle, 2);
    sViewsWithIds.put(R.id.noteLead, 3);
  }

  public NoteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private NoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike most constructors here, BaseContainerBinding takes the view first and the component
    // last. Slot 0, the root, is the only mapped view it gets.
    super(root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], bindingComponent);
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
        default:
        {
            variableSet = false;
        }
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resets the flag to 0 and touches no views, so calling it twice in a row changes nothing
    // further.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
