/*
 * Binds a note list item made of an icon, a title and a lead text inside a ConstraintLayout root.
 * mapViews fills a four-slot array with the root at slot 0 and the three id-mapped views at 1 to
 * 3. The constructor gives the base only the root view and the root layout, then clears the
 * layout's plain tag, tags the root with this binding and invalidates. The other methods manage a
 * dirty flag, with no variables or observed fields.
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

public final class NoteItemBinding2 extends RootBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.noteIcon, 1);
        viewIdMap.put(R.id.noteTitle, 2);
        viewIdMap.put(R.id.noteLead, 3);
    }

    public NoteItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap);
        return bindings;
    }

    private NoteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the root view and, as its root layout, the ConstraintLayout from slot 0;
        // the icon, title and lead in slots 1 to 3 are only cast here.
        super(root, (ConstraintLayout) bindings[0], bindingComponent);
        ImageView noteIcon = (ImageView) bindings[1];
        TextView noteLead = (TextView) bindings[3];
        TextView noteTitle = (TextView) bindings[2];
        // Uses the rootLayout field that the base constructor just set, so it has to come after
        // the super call.
        this.rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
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
