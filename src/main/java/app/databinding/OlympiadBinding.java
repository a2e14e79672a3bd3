/*
 * Binds the olympiad screen, which includes a motion-background layout as a nested ImageBinding.
 * mapBindings fills twelve slots and places the included binding in slot 1. The constructor passes
 * nine slots to OlympiadContentBinding, links the nested binding and tags the root. Invalidating,
 * checking for pending work and running a pass are each carried from this binding to the nested
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class OlympiadBinding extends OlympiadContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray sViewsWithIds;
  static {
    // The include sits under slot 0, the root, and its binding, for the layout id given, goes in
    // slot 1.
    sIncludes.setIncludes(0,
        new String[] {"include_motion_background_blocks"},
        new int[] {1},
        new int[] {R.layout.include_motion_background_blocks});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.backgroundHeightAnchor, 3);
    sViewsWithIds.put(R.id.fakeToolbar, 4);
    sViewsWithIds.put(com.yalantis.ucrop.R.id.title, 5);
    sViewsWithIds.put(R.id.menuIcon, 6);
    sViewsWithIds.put(R.id.triangleView, 7);
    sViewsWithIds.put(R.id.olympiadDetails, 8);
    sViewsWithIds.put(R.id.scoreViewsContainer, 9);
    sViewsWithIds.put(R.id.placeScoreView, 10);
    sViewsWithIds.put(R.id.pointsScoreView, 11);
  }

  public OlympiadBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private OlympiadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.view.View) bindings[2]
      , (ImageBinding) bindings[1]
      , (android.view.View) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadDetailsView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView) bindings[10]
      , (pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView) bindings[11]
      , (android.widget.LinearLayout) bindings[9]
      );
    // Registers motionBlocks as a child, so its own rebind requests are routed through this
    // binding.
    setContainedBinding(this.motionBlocks);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 where the bindings without a local field use 0x1; the superclass passes 1 as
        // its local field count to ViewDataBinding.
        mDirtyFlags = 0x2L;
    }
    motionBlocks.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's own flag and outside the lock, so the result is true if either
    // this binding or the nested one is dirty.
    if (motionBlocks.hasPendingBindings()) {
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
    // Runs the nested binding's pending pass after this one's flags are cleared.
    executeBindingsOn(motionBlocks);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
