/*
 * Binds a layout holding a progress bar and three header-and-list pairs to the typed fields of
 * RecyclerPanelBinding. The public constructor has mapBindings fill an eight-slot array using the
 * id-to-slot table in sViewsWithIds, and the private constructor casts each slot into a superclass
 * field. No variables or observed fields exist, so the only state is mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;

public final class BadgesBindingImpl extends RecyclerPanelBinding {
  /**
   * Slot 0 is not listed here; it holds the root ConstraintLayout that the private constructor
   * casts and whose tag it clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    viewIdMap.put(R.id.progressBar, 1);
    viewIdMap.put(R.id.specialBadgesHeader, 2);
    viewIdMap.put(R.id.specialBadges, 3);
    viewIdMap.put(R.id.progressBadgesHeader, 4);
    viewIdMap.put(R.id.progressBadges, 5);
    viewIdMap.put(R.id.consumeBadgesHeader, 6);
    viewIdMap.put(R.id.consumeBadges, 7);
  }

  /**
   * Starts at -1 (all bits set), becomes 1 in the constructor's invalidateAll and drops to 0 once
   * executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public BadgesBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of order, e.g. slot 7 first, to match the superclass parameter order.
    super(bindingComponent, root
        , (RecyclerView) bindings[7]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
