/*
 * Binds a layout made of a root ConstraintLayout and one SubjectLockableViewPager. mapBindings
 * fills two slots, root in slot 0 and pager in slot 1, and both go to BaseSubjectsPagerBinding as
 * container and viewPager. The binding has no variables, so executeBindings only clears
 * dirtyFlags; invalidateAll sets it and hasPendingBindings reads it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectLockableViewPager;

public final class SubjectsPagerBinding extends BaseSubjectsPagerBinding {

    /**
     * Only the pager's ID is listed, at slot 1; the root takes slot 0 without an entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.viewPagerSubjects, 1);
    }



    /**
     * All bits set at first; invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public SubjectsPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 is the root slot plus the single VIEW_IDS entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private SubjectsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The cast to Object selects the BaseSubjectsPagerBinding constructor, which takes the
        // binding component as Object.
        super((Object)bindingComponent, root,
                (ConstraintLayout) bindings[0]

                , (SubjectLockableViewPager) bindings[1]);

        // Clears the layout tag on the root container once it has been mapped.
        this.container.setTag((Object)null);
        root.setTag(BindingKeys.dataBinding, this);
        // Last, so the first rebind is requested after the binding is stored on the root.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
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
