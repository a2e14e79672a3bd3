/*
 * Binds the olympiad details layout, which includes the motion-background layout as a nested
 * ImageBinding. Thirteen slots are mapped: ten go to BaseOlympiadBinding, and slot 1, the included
 * binding, is kept in this class's mboundView1. The constructor links that binding as a child,
 * tags the root and requests a pass. Every later invalidate, pending check and pass covers both
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class OlympiadDetailsBinding extends BaseOlympiadBinding {
  /**
   * Sized to the 13 slots; the single include under the root is routed to slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0,
        new String[] {"include_motion_background_blocks"},
        new int[] {1},
        new int[] {R.layout.include_motion_background_blocks});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.olympiadButton, 2);
    sViewsWithIds.put(R.id.olympiadCompletedText, 3);
    sViewsWithIds.put(R.id.background, 4);
    sViewsWithIds.put(R.id.anchor, 5);
    sViewsWithIds.put(R.id.triangleView, 6);
    sViewsWithIds.put(R.id.scoreViewsContainer, 7);
    sViewsWithIds.put(R.id.placeScoreView, 8);
    sViewsWithIds.put(R.id.pointsScoreView, 9);
    sViewsWithIds.put(R.id.friendsRecycler, 10);
    sViewsWithIds.put(R.id.olympiadDetails, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
  }

  /**
   * Holds the nested binding for the included layout here, because the superclass call does not
   * receive slot 1.
   */
  public final ImageBinding mboundView1;
  public OlympiadDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private OlympiadDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run 5, 4, 10, 2, 3, 11, 0, 8, 9, 12, so the anchor view comes before the
    // background, the reverse of their slot order.
    super(bindingComponent, root
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.Button) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadDetailsView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView) bindings[8]
      , (pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView) bindings[9]
      , (android.widget.ProgressBar) bindings[12]
      );
    this.mboundView1 = (ImageBinding) bindings[1];
    // Must follow the assignment above. It makes the nested binding send its rebind requests
    // through this one.
    setContainedBinding(this.mboundView1);
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated after this one's flag is set, so a single call dirties
    // both.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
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
        mDirtyFlags = 0;
    }
    // Runs the nested binding's pass as part of this one.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
