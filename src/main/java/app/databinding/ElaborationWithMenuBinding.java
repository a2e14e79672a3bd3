/*
 * Concrete binding for the elaboration layout with a top menu. It maps the tree into ten slots,
 * passes six of them to ElaborationBinding, tags the root and keeps an empty binding pass guarded
 * by a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class ElaborationWithMenuBinding extends ElaborationBinding {
  /**
   * Holds slots 1 to 9 for the ids below, with slot 0 for the root. A new id needs a free index
   * and a larger count in the mapBindings call.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.ml_elaboration, 2);
    sViewsWithIds.put(R.id.biography, 3);
    sViewsWithIds.put(R.id.tv_biography, 4);
    sViewsWithIds.put(R.id.img_biography_arrow, 5);
    sViewsWithIds.put(R.id.wv_elaboration, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.transparentCover, 8);
    sViewsWithIds.put(R.id.topMenu, 9);
  }

  public ElaborationWithMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ElaborationWithMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootLayout receives slot 3, the view with id biography, not the root in slot 0; only slot
    // 0's tag is cleared below.
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (pl.obsalix.omnibus.container.view.LockableNestedScrollView) bindings[1]
      , (android.widget.ProgressBar) bindings[7]
      , (pl.obsalix.omnibus.container.view.topmenu.TopMenuView) bindings[9]
      , (android.view.View) bindings[8]
      , (pl.obsalix.omnibus.container.elaboration.ElaborationWebView) bindings[6]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Any set bit counts as pending, and the lock is the same one the methods that write the
        // flag take.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
