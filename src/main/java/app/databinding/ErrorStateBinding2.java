/*
 * Binds an error-state layout. It maps the inflated hierarchy into an array indexed by VIEW_IDS,
 * hands the button, icon and two text views to its superclass, and tags the root view with itself.
 * Because setVariable accepts nothing, its binding cycle only manages a dirty flag: invalidateAll
 * sets it, hasPendingBindings reports it, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class ErrorStateBinding2 extends ButtonTextBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.backgroundBlocks, 1);
        VIEW_IDS.put(R.id.contentLayout, 2);
        VIEW_IDS.put(R.id.ic_error, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.tv_desc, 5);
        VIEW_IDS.put(R.id.btn_ok, 6);
    }

    public ErrorStateBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 7 slots, one more than the highest index in VIEW_IDS, so slot 0 can
        // hold the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private ErrorStateBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is passed before slot 4. The cast order must match the superclass constructor's
        // parameters, not the slot numbers.
        super(view, (Button) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , bindingComponent
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
