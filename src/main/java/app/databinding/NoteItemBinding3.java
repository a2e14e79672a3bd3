/*
 * Binds a note item layout rooted at a ConstraintLayout. mapBindings fills four slots using
 * VIEW_IDS, the root in slot 0 goes to ConstraintBinding as rootLayout, and the icon, title and
 * lead views fill slots 1 to 3. The binding has no variables, so executeBindings just clears
 * dirtyFlags, which invalidateAll sets and hasPendingBindings reads under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class NoteItemBinding3 extends ConstraintBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.noteIcon, 1);
        VIEW_IDS.put(R.id.noteTitle, 2);
        VIEW_IDS.put(R.id.noteLead, 3);
    }



    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 1, and any
     * nonzero value is reported as pending.
     */
    public long dirtyFlags = -1L;

    public NoteItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The count 4 is slot 0 for the root plus the three IDs in VIEW_IDS; adding a view ID
        // means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private NoteItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(root, (ConstraintLayout) bindings[0], bindingComponent);
        ImageView noteIcon = (ImageView) bindings[1];
        TextView noteLead = (TextView) bindings[3];
        TextView noteTitle = (TextView) bindings[2];

        // Clears the layout tag on the root view once it has been mapped into the slot array.
        this.rootLayout.setTag((Object)null);
        root.setTag(BindingKeys.dataBinding, this);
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

        // Asks the library to run executeBindings later rather than binding immediately.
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
