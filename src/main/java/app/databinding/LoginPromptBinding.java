/*
 * Binds a login prompt layout of texts and buttons. Nine slots are mapped once. The private
 * constructor passes seven of them, including the root, to BaseButtonsBinding, tags the root and
 * requests a first pass, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class LoginPromptBinding extends BaseButtonsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot indices 1 to 8 follow this insertion order; slot 0 is the root and is never listed
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.buttonNext, 3);
    sViewsWithIds.put(R.id.buttons_delimiter, 4);
    sViewsWithIds.put(R.id.go_to_login, 5);
    sViewsWithIds.put(R.id.go_to_register, 6);
    sViewsWithIds.put(R.id.logout_button, 7);
    sViewsWithIds.put(R.id.go_to_privacy_policy, 8);
  }

  public LoginPromptBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private LoginPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run 3, 4, 0, 5, 8, 6, 7: the root sits third, and privacy comes before register
    // and logout. Any change must match the superclass's parameter order, not the slot order.
    super(bindingComponent, root
      , (android.widget.Button) bindings[3]
      , (android.view.View) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.Button) bindings[5]
      , (android.widget.Button) bindings[8]
      , (android.widget.Button) bindings[6]
      , (android.widget.Button) bindings[7]
      );
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves mDirtyFlags at 0x1 after the constructor, so hasPendingBindings is true until the
    // requested pass runs.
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
