/*
 * Binds a list item layout whose root is a ConstraintLayout. The public constructor lets
 * ViewDataBinding.mapBindings fill a five-slot array using viewIdMap, and the private constructor
 * casts those slots into the superclass's view fields. The layout declares no variables and no
 * observed fields, so the dirty flag only records whether invalidateAll has run since
 * executeBindings last cleared it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class AnswerItemBinding2 extends OpracowaniaItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    // Each id maps to its slot in the array that mapBindings returns; slot 0 is left for the root
    // ConstraintLayout.
    viewIdMap.put(R.id.answerNumber, 1);
    viewIdMap.put(R.id.questionImage, 2);
    viewIdMap.put(R.id.questionText, 3);
    viewIdMap.put(R.id.answerText, 4);
  }

  public long dirtyFlags = -1L;

  public AnswerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private AnswerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in map order: 1, 4, 2, 3.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[4],
        (OpracowaniaImageView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(BindingKeys.dataBinding, this);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
