/*
 * Binds a layout rooted at a ConstraintLayout that holds a LinearLayout and two TextViews.
 * mapBindings fills four slots from VIEW_IDS, and only the LinearLayout from slot 3 reaches
 * SingleLinearBinding. With no variables, executeBindings clears dirtyFlags and nothing else,
 * while invalidateAll and hasPendingBindings share that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class SchoolButtonsBinding extends SingleLinearBinding {

    /**
     * IDs map to slots 1 to 3; slot 0 is the root, cast to ConstraintLayout in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.textView, 1);
        VIEW_IDS.put(R.id.textView2, 2);
        VIEW_IDS.put(R.id.schoolButtonsRoot, 3);
    }



    /**
     * All bits set so a rebind is pending at construction; invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public SchoolButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root plus the three entries in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SchoolButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (LinearLayout) bindings[3]);
        TextView textView = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Stores this binding on the root under BindingKeys.dataBinding so it can be found from
        // the view.
        root.setTag(BindingKeys.dataBinding, this);
        // Last, so the rebind is scheduled only once the tags are set.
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
            // Only resets the flag, because no variables or observed fields exist to push into the
            // views.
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
