/*
 * Binds the chapter row layout: mapBindings locates the root and two text views, and the private
 * constructor passes them to ChapterItemBaseBinding, tags the root with this binding and schedules
 * a first pass. With no variables or observed fields, a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ChapterPageBinding extends ChapterItemBaseBinding {
    /**
     * Slot 0 holds the root; these entries put the name and page-number views at slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_chapter_name, 1);
        sViewsWithIds.put(R.id.tv_chapter_page_number, 2);
    }

    /**
     * Starts at -1 so the binding counts as pending before the first pass; invalidateAll sets it
     * to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag must be set before requestRebind, since the scheduled pass skips a binding that
        // reports nothing pending.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ChapterPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChapterPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0]
            ,(TextView) bindings[1]
            ,(TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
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
