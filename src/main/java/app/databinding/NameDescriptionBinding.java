/*
 * Binds a two-text layout with a name and a description. mapBindings fills slots 1 and 2 from the
 * id table, and the private constructor passes them to TextPairBinding, tags the root with this
 * binding and schedules a first rebind. With no variables or observed fields, each rebind only
 * resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;

public final class NameDescriptionBinding extends TextPairBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 means every bit is pending; invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(R.id.tv_description, 2);
    }

    public NameDescriptionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private NameDescriptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The description view from slot 2 goes first and the name view from slot 1 second; both
        // are TextView, so swapping them would still compile.
        super(dataBindingComponent, view, (TextView) objArr[2], (TextView) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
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
