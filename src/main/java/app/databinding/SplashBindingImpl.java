/*
 * Binds a splash layout to SingleRootBinding, whose constructor here takes only the slot-0
 * ConstraintLayout. mapBindings fills a thirteen-slot array from the root, placing the three
 * images, the progress bar, the progress text and seven guidelines at the slots listed in
 * sViewsWithIds, and the private constructor casts every one of them but keeps them only as
 * locals. The binding has no variables or observed fields, so mDirtyFlags, set by invalidateAll
 * and cleared by executeBindings, is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class SplashBindingImpl extends SingleRootBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    // Slots run 1 to 12; slot 0 is the ConstraintLayout passed to the superclass.
    viewIdMap.put(R.id.brain, 1);
    viewIdMap.put(R.id.logo_more, 2);
    viewIdMap.put(R.id.elements, 3);
    viewIdMap.put(R.id.progress_bar, 4);
    viewIdMap.put(R.id.progress_switcher, 5);
    viewIdMap.put(R.id.guideline_hor_start_brain, 6);
    viewIdMap.put(R.id.guideline_hor_start_elements, 7);
    viewIdMap.put(R.id.guideline_start_outer, 8);
    viewIdMap.put(R.id.guideline_start_inside, 9);
    viewIdMap.put(R.id.guideline_end_inside, 10);
    viewIdMap.put(R.id.guideline_end_outer, 11);
    viewIdMap.put(R.id.guideline_hor_start_loader, 12);
  }

  public long mDirtyFlags = -1L;

  public SplashBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The array length 13 covers slots 0 to 12: the root plus the twelve ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        );
    // Views without fields are still type-checked
    ImageView brain = (ImageView) bindings[1];
    // Each cast throws ClassCastException during construction if the layout holds another view
    // type at that slot.
    ImageView elements = (ImageView) bindings[3];
    Guideline guidelineEndInside = (Guideline) bindings[10];
    Guideline guidelineEndOuter = (Guideline) bindings[11];
    Guideline guidelineHorStartBrain = (Guideline) bindings[6];
    Guideline guidelineHorStartElements = (Guideline) bindings[7];
    Guideline guidelineHorStartLoader = (Guideline) bindings[12];
    Guideline guidelineStartInside = (Guideline) bindings[9];
    Guideline guidelineStartOuter = (Guideline) bindings[8];
    ImageView logoMore = (ImageView) bindings[2];
    ProgressBar progressBar = (ProgressBar) bindings[4];
    // progressSwitcher is cast as a TextView, so any TextView subclass in the layout passes.
    TextView progressSwitcher = (TextView) bindings[5];
    // this.root is the inherited field, not the root parameter, which shadows it.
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
