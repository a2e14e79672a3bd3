/*
 * Binds a notification item layout to the fields of BadgeButtonBinding. mapBindings fills a
 * six-slot array from the root using the id table in sViewsWithIds, and the private constructor
 * casts the accept button, BadgeView, header, text and slot-0 ConstraintLayout into the
 * superclass, while the CardView in slot 1 is only cast and then dropped. There are no variables
 * or observed fields, so mDirtyFlags is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.BadgeView;

public final class NotificationItemBindingImpl extends BadgeButtonBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    // Slot 0 is left out of the table; it holds the ConstraintLayout passed last to the
    // superclass.
    viewIdMap.put(R.id.notificationFrame, 1);
    viewIdMap.put(R.id.acceptButton, 2);
    viewIdMap.put(R.id.notificationText, 3);
    viewIdMap.put(R.id.notificationHeader, 4);
    viewIdMap.put(R.id.badgeView, 5);
  }

  public long mDirtyFlags = -1L;

  public NotificationItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[2]
        , (BadgeView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // The frame has no field but is still type-checked
    CardView notificationFrame = (CardView) bindings[1];
    // this.root is the inherited field; the root parameter shadows it.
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
