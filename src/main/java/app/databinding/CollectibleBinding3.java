/*
 * Binds a collectible card layout to typed view fields without any data expressions. The public
 * constructor walks the view tree once into a slot array. The private one casts those slots, hands
 * them both to the card superclass and to this class's own fields, tags the root and requests a
 * first pass. mDirtyFlags, read and written under this object's lock, is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class CollectibleBinding3 extends BaseCardBinding {
  /**
   * Maps each layout id to a slot index for mapBindings. Slot 0 is the root, so the seven ids fill
   * slots 1 to 7 and the array holds 8.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trophy_content, 1);
    sViewsWithIds.put(R.id.collectibleImage, 2);
    sViewsWithIds.put(R.id.collectibleTitle, 3);
    sViewsWithIds.put(R.id.collectibleDescription, 4);
    sViewsWithIds.put(R.id.collectibleDateIcon, 5);
    sViewsWithIds.put(R.id.collectibleDate, 6);
    sViewsWithIds.put(R.id.collectibleCategory, 7);
  }

  /**
   * The views under the roles the trophy details give them. titleView and dateView hide the
   * superclass fields of the same names, which hold the category and the description.
   */
  public final pl.obsalix.omnibus.container.view.OpracowaniaImageView imageView;
  public final android.widget.TextView titleView;
  public final android.widget.TextView descriptionView;
  public final android.widget.ImageView dateContainer;
  public final android.widget.TextView dateView;
  public final android.widget.TextView categoryView;

  public CollectibleBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CollectibleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes slots 7, 6, 5, 4, 2, 3 in that order, not in id order, so any edit here
    // must follow its parameter list.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (pl.obsalix.omnibus.container.view.OpracowaniaImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.imageView = (pl.obsalix.omnibus.container.view.OpracowaniaImageView) bindings[2];
    this.titleView = (android.widget.TextView) bindings[3];
    this.descriptionView = (android.widget.TextView) bindings[4];
    this.dateContainer = (android.widget.ImageView) bindings[5];
    this.dateView = (android.widget.TextView) bindings[6];
    this.categoryView = (android.widget.TextView) bindings[7];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Field initializers ran right after super, so this turns mDirtyFlags from all ones into 0x1
    // and schedules executeBindings.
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
        // Nothing is written to the views: clearing the flags is the whole pass, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
