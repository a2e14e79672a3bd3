/*
 * Binds a layout whose only view is an ErrorViewSmall to ErrorViewBinding, then tracks pending
 * work in mDirtyFlags alone, since there are no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.container.view.ErrorViewSmall;

public final class ErrorViewBindingImpl extends ErrorViewBinding {
  public long mDirtyFlags = -1L;

  public ErrorViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // With no id table, mapBindings returns a one-slot array whose slot 0 must be an
    // ErrorViewSmall; a view of another type there throws ClassCastException.
    super(bindingComponent, root
        , (ErrorViewSmall) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.errorView.setTag(null);
    root.setTag(BindingKeys.dataBinding, this);
    // Marks the binding dirty and schedules a rebind even though executeBindings has nothing to
    // bind.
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
        return false;
    }
}
