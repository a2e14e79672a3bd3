/*
 * Binds the new-school-year dialog layout: mapBindings fills nine slots from the root and eight
 * ids, and the private constructor passes the two buttons, two notification texts and the root to
 * ButtonsBinding, tags the root with this binding and schedules a first pass. Without variables or
 * observed fields a binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class NewSchoolYearDialogBinding extends ButtonsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 8 in listed order; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.badgeView, 1);
        sViewsWithIds.put(R.id.ic_new_school_year_header, 2);
        sViewsWithIds.put(R.id.notificationHeader, 3);
        sViewsWithIds.put(R.id.notificationSubtitle, 4);
        sViewsWithIds.put(R.id.notificationText, 5);
        sViewsWithIds.put(R.id.notificationText2, 6);
        sViewsWithIds.put(R.id.acceptButton, 7);
        sViewsWithIds.put(R.id.declineButton, 8);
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

    public NewSchoolYearDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NewSchoolYearDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: accept button (slot 7), decline button (slot 8), the two notification
        // texts (slots 5 and 6), then the root from slot 0.
        super(bindingComponent, root,
            (Button) bindings[7]
            ,(Button) bindings[8]
            ,(TextView) bindings[5]
            ,(TextView) bindings[6]
            ,(ConstraintLayout) bindings[0]
        );
        // container is the inherited field; its plain tag is cleared before the root gets the
        // keyed binding tag.
        this.container.setTag(null);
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
