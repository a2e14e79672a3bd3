/*
 * Binds a layout with three lap radio buttons and a ViewPager. Six slots are mapped once and
 * passed to BaseRadioPagerBinding, after which the root is tagged and a first empty pass is
 * requested. Only mDirtyFlags changes after that, under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class LapsViewPagerBinding extends BaseRadioPagerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id toggle_widget_panel_view_pager takes slot 1 and is cast to RadioGroup when
    // passed on. lap1 to lap3 take slots 2 to 4, and the pager takes slot 5.
    sViewsWithIds.put(R.id.toggle_widget_panel_view_pager, 1);
    sViewsWithIds.put(R.id.lap1, 2);
    sViewsWithIds.put(R.id.lap2, 3);
    sViewsWithIds.put(R.id.lap3, 4);
    sViewsWithIds.put(R.id.olympicViewPager, 5);
  }

  public LapsViewPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LapsViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
      , (androidx.viewpager.widget.ViewPager) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.RadioGroup) bindings[1]
      );
    // this.root is a superclass field, not the constructor's root parameter, which is the view
    // tagged next.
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

  /**
   * No observable fields are registered, so no field change can ever mark this binding dirty; only
   * invalidateAll does.
   */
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
