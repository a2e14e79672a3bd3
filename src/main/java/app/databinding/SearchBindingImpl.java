/*
 * Binds a search layout to the fields of SearchPanelBinding. mapBindings fills a seven-slot array
 * from the root, using sViewsWithIds for the back arrow, search view, underline, results list and
 * error view at slots 2 to 6, and the private constructor casts all of them, plus
 * ConstraintLayouts from slots 0 and 1, into the superclass. With no variables or observed fields,
 * mDirtyFlags is the only state, raised by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.ErrorViewSmall;

public final class SearchBindingImpl extends SearchPanelBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    // Slots 0 and 1 are not in the table; the constructor expects ConstraintLayouts in both.
    viewIdMap.put(R.id.backArrow, 2);
    viewIdMap.put(R.id.searchView, 3);
    viewIdMap.put(R.id.searchUnderline, 4);
    viewIdMap.put(R.id.searchResults, 5);
    viewIdMap.put(R.id.errorView, 6);
  }

  public long mDirtyFlags = -1L;

  public SearchBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass signature, so slot 2 comes first and slot 1 last.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (ErrorViewSmall) bindings[6]
        , (RecyclerView) bindings[5]
        , (View) bindings[4]
        , (SearchView) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // this.root is the inherited field rather than the shadowing root parameter.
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
