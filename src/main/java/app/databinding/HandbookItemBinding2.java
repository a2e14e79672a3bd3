/*
 * Binds a handbook list item: an icon plus a title block holding two text views. mapViews fills a
 * five-slot array from the id map, with the root ConstraintLayout at slot 0. The constructor
 * passes the root layout, the icon and both text views to the base, then clears the root's plain
 * tag, tags the root with this binding and invalidates. The remaining methods only keep a dirty
 * flag, since the layout has no variables or observed fields.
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

public final class HandbookItemBinding2 extends TwoLineItemBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Ids take slots 1 to 4; the array length of 5 in mapViews is one past the highest slot.
        viewIdMap.put(R.id.handbookIcon, 1);
        viewIdMap.put(R.id.handbook_titles, 2);
        viewIdMap.put(R.id.tv_handbook_school_type_title, 3);
        viewIdMap.put(R.id.tv_handbook_school_subject_title, 4);
    }

    public HandbookItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap);
        return bindings;
    }

    private HandbookItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the subject title from slot 4 is passed before the
        // school type title from slot 3, so swapping these two casts would swap the base's two
        // text fields.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView handbookIcon = (ImageView) bindings[1];
        ConstraintLayout handbookTitles = (ConstraintLayout) bindings[2];
        // Reads the rootLayout field that the base constructor set, so it only works after the
        // super call; it clears the plain tag, which is separate from the keyed tag set next.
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
