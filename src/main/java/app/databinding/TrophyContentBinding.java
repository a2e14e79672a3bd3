/*
 * Binds the trophy content layout, passing only the root and the component to BaseSimpleBinding.
 * Five slots are mapped, and the constructor reads slot 0, the root, clearing its layout tag and
 * storing this binding on it. The dirty flag is the only state, and a pass merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class TrophyContentBinding extends BaseSimpleBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.trophyIcon, 2);
    sViewsWithIds.put(R.id.getTrophiesText, 3);
    sViewsWithIds.put(R.id.descriptionText, 4);
  }

  public TrophyContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TrophyContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // BaseSimpleBinding takes the view first and the component second, unlike ViewDataBinding's
    // own order.
    super(root, bindingComponent);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses, and it replaces the field initializer's
        // all-ones value during construction.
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
    // Returns false because no observable fields are registered, so no field change asks for a
    // rebind.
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
