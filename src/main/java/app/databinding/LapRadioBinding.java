/*
 * Binds a two-button radio group layout: three slots are mapped and handed to
 * LapRadioGroupBinding, and the group itself is the layout root. The dirty flag is the only state,
 * and no values are ever written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class LapRadioBinding extends LapRadioGroupBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // lap1 and lap2 take slots 1 and 2. Slot 0 is the root, which the constructor casts to
    // RadioGroup.
    sViewsWithIds.put(R.id.lap1, 1);
    sViewsWithIds.put(R.id.lap2, 2);
  }

  public LapRadioBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private LapRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
      , (android.widget.RadioGroup) bindings[0]
      );
    // lapGroup is slot 0, the root, so this clears the layout tag on the root before the binding
    // is stored on it under its own key.
    this.lapGroup.setTag(null);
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
