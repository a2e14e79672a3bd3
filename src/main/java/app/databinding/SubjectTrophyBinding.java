/*
 * Binds the subject trophy row: mapBindings fills six slots from the root and five ids, and the
 * private constructor passes five views to MenuItemBinding in its parameter order, clears an
 * inherited view's tag, tags the root with this binding and schedules a first pass. A binding pass
 * only resets the dirty flag, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class SubjectTrophyBinding extends MenuItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 5 in listed order; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.ic_subject, 1);
        sViewsWithIds.put(R.id.subject_name, 2);
        sViewsWithIds.put(R.id.trophy_panel, 3);
        sViewsWithIds.put(R.id.ic_trophy, 4);
        sViewsWithIds.put(R.id.diamondsCurrent, 5);
    }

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
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public SubjectTrophyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SubjectTrophyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name from slot 2 is passed second, then the icon from slot 1 and the diamond count
        // from slot 5.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0]
            ,(TextView) bindings[2]
            ,(ImageView) bindings[1]
            ,(TextView) bindings[5]
            ,(ConstraintLayout) bindings[3]
        );
        // this.root names a field of the class hierarchy, distinct from the root parameter; its
        // plain tag is cleared before the parameter view gets the keyed binding tag.
        this.root.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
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
