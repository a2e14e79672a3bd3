/*
 * Binds a registration layout with a FrameLayout root. mapBindings fills a nineteen-slot array
 * from viewIdMap, and the private constructor casts fifteen of those slots into the
 * AvatarEditBinding fields and keeps the root in rootLayout. No variables or observed fields
 * exist, so dirtyFlags only tracks whether invalidateAll has run since executeBindings last
 * cleared it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.R;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.container.view.SelectAvatarView;

/**
 * R in this file is the uCrop library's R class, so the app's own ids are spelled
 * pl.obsalix.omnibus.R. Only scrollView is looked up through the library's R.
 */
public final class RegisterBinding extends AvatarEditBinding {
  /**
   * Slots run from 1 to 18, and slot 0 is the root FrameLayout, so an added view needs a new slot
   * and a larger count in the public constructor.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    viewIdMap.put(R.id.scrollView, 1);
    viewIdMap.put(pl.obsalix.omnibus.R.id.parent, 2);
    viewIdMap.put(pl.obsalix.omnibus.R.id.registerProgressBar, 3);
    viewIdMap.put(pl.obsalix.omnibus.R.id.profile_avatar, 4);
    viewIdMap.put(pl.obsalix.omnibus.R.id.editAvatarFab, 5);
    viewIdMap.put(pl.obsalix.omnibus.R.id.randomAvatarClickZone, 6);
    viewIdMap.put(pl.obsalix.omnibus.R.id.randomAvatarIcon, 7);
    viewIdMap.put(pl.obsalix.omnibus.R.id.randomAvatar, 8);
    viewIdMap.put(pl.obsalix.omnibus.R.id.nick_layout, 9);
    viewIdMap.put(pl.obsalix.omnibus.R.id.nickname, 10);
    viewIdMap.put(pl.obsalix.omnibus.R.id.termsCheckBox, 11);
    viewIdMap.put(pl.obsalix.omnibus.R.id.termsDesc, 12);
    viewIdMap.put(pl.obsalix.omnibus.R.id.acceptTermsError, 13);
    viewIdMap.put(pl.obsalix.omnibus.R.id.termsAdditional, 14);
    viewIdMap.put(pl.obsalix.omnibus.R.id.createAccount, 15);
    viewIdMap.put(pl.obsalix.omnibus.R.id.transparentCover, 16);
    viewIdMap.put(pl.obsalix.omnibus.R.id.motionGroup, 17);
    viewIdMap.put(pl.obsalix.omnibus.R.id.avatarSelectionView, 18);
  }

  /**
   * Starts at -1 with every bit set. invalidateAll then sets it to 1 and executeBindings sets it
   * to 0, and only zero versus nonzero is ever read.
   */
  public long dirtyFlags = -1L;

  public final FrameLayout rootLayout;

  public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 19 is the slot count: the root plus the eighteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the superclass's parameter order, which does not follow slot numbers. A cast
    // throws ClassCastException if a view's type in the layout changes.
    super(bindingComponent, root, (TextView) bindings[13], (SelectAvatarView) bindings[18],
        (Button) bindings[15], (FloatingActionButton) bindings[5], (TextInputLayout) bindings[9],
        (AutoCompleteTextView) bindings[10], (MotionLayout) bindings[2], (ImageView) bindings[4],
        (View) bindings[16], (ProgressBar) bindings[3], (NestedScrollView) bindings[1],
        (TextView) bindings[14], (CheckBox) bindings[11], (TextView) bindings[12], (View) bindings[6]);
    // Views the base binding keeps no field for; only their types are checked.
    Group motionGroup = (Group) bindings[17];
    TextView randomAvatar = (TextView) bindings[8];
    ImageView randomAvatarIcon = (ImageView) bindings[7];
    // The root FrameLayout is the only mapped view this class keeps in its own field.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the BindingKeys.dataBinding key.
    root.setTag(BindingKeys.dataBinding, this);
    // Runs before the constructor returns, so the new binding starts dirty.
    invalidateAll();
    }

  // Clears the pending-binding flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {

      this.dirtyFlags = 0L;
      }
  }

  // Whether any binding is still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
        }
      return false;
      }
  }

  // Marks all bindings as pending and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
      }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }
}
