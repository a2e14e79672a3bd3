/*
 * Binds a user row layout to UserItemBinding: mapBindings fills a six-slot array from the root
 * using the ids in sViewsWithIds, and the private constructor casts the slots into the superclass
 * fields, with the ConstraintLayout in slot 0 becoming container. There are no variables or
 * observed fields, so mDirtyFlags, set by invalidateAll and cleared by executeBindings, is the
 * only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class UserItemBindingImpl extends UserItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    viewIdMap.put(R.id.userAvatar, 1);
    viewIdMap.put(R.id.userAvatarCheckmark, 2);
    viewIdMap.put(R.id.userName, 3);
    viewIdMap.put(R.id.userBottomLabel, 4);
    viewIdMap.put(R.id.divider, 5);
  }

  public long mDirtyFlags = -1L;

  public UserItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // UserItemBinding takes the root view first and bindingComponent sixth, so the component is
    // passed between container and avatar.
    super(root
        , (View) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , bindingComponent
        , (OpracowaniaImageView) bindings[1]
        );
    // container is slot 0, which the table does not list; its tag is cleared after mapping.
    this.container.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
