/*
 * Binds a tab item layout to TabBarItemBinding: mapBindings fills a four-slot array from the root
 * using the ids in sViewsWithIds, and the private constructor casts slots 1 to 3 into the
 * superclass fields while the ConstraintLayout in slot 0 only has its tag cleared. mDirtyFlags,
 * set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class TabBarItemBindingImpl extends TabBarItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    viewIdMap.put(R.id.tab_image, 1);
    // The notifications_icon id lands in slot 2, which the constructor casts to Button and passes
    // as actionButton.
    viewIdMap.put(R.id.notifications_icon, 2);
    viewIdMap.put(R.id.tab_name, 3);
  }

  public long mDirtyFlags = -1L;

  public TabBarItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabBarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass: slot 2, then 1, then 3.
    super(bindingComponent, root
        , (Button) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(BindingKeys.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
