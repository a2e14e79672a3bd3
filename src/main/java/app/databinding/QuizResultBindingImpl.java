/*
 * Binds a quiz result layout to QuizResultBinding: mapBindings walks the root and fills a
 * seven-slot array, placing the views whose ids appear in sViewsWithIds at slots 1 to 6, and the
 * private constructor casts them into the superclass fields. The panels are cast only to View, so
 * any view type is accepted there. Only mDirtyFlags changes afterwards, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class QuizResultBindingImpl extends QuizResultBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    viewIdMap.put(R.id.correctPanel, 1);
    viewIdMap.put(R.id.correctLabel, 2);
    viewIdMap.put(R.id.correctAnswers, 3);
    viewIdMap.put(R.id.wrongPanel, 4);
    viewIdMap.put(R.id.wrongLabel, 5);
    viewIdMap.put(R.id.wrongAnswers, 6);
  }

  public long mDirtyFlags = -1L;

  public QuizResultBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private QuizResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each side is passed as answers, label, panel, i.e. slots 3, 2, 1 then 6, 5, 4, the reverse
    // of the table order.
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[4]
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
    // Reads under the same lock that invalidateAll and executeBindings write under.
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
