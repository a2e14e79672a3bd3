/*
 * Binds a coordinator layout to CoordinatorBinding2: mapBindings fills a four-slot array from the
 * root using the ids in sViewsWithIds, and the private constructor puts slot 0 into root and slot
 * 3 into container. Slots 1 and 2, a ConstraintLayout and a ScrollView, are cast but kept only as
 * locals. With no variables or observables, mDirtyFlags is the only state, set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class CoordinatorBindingImpl extends CoordinatorBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    // Slot 0 is not in this table; it is the CoordinatorLayout passed on as root.
    viewIdMap.put(R.id.nested_content_constraint_layout, 1);
    viewIdMap.put(R.id.nested_scrollable, 2);
    viewIdMap.put(R.id.nested_container, 3);
  }

  public long mDirtyFlags = -1L;

  @SuppressWarnings("UnusedDeclaration")
  public CoordinatorBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CoordinatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CoordinatorLayout) bindings[0]
        , (FrameLayout) bindings[3]
        );
    // Views without fields are still type-checked
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
    // A view of another type at slot 1 or 2 makes these casts throw ClassCastException during
    // construction.
    ScrollView scrollable = (ScrollView) bindings[2];
    // Uses the inherited root field, not the root parameter that shadows it.
    this.root.setTag(null);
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
        return false;
    }
}
