/*
 * Binds a four-slot layout. mapBindings fills the root at slot 0 and the views listed in
 * VIEWS_WITH_IDS at slots 1 to 3. The constructor hands two of the text views to
 * TwoTextBaseBinding, then marks everything dirty. There are no variables or observable fields, so
 * a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class AttachmentBinding extends TwoTextBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tv_name, 1);
        VIEWS_WITH_IDS.put(R.id.tv_description, 2);
        VIEWS_WITH_IDS.put(R.id.attachIcon, 3);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public AttachmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        Object[] views = mapBindings(_bindingComponent, root, 4, null, VIEWS_WITH_IDS);
        return views;
    }

    private AttachmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        // Slot 2 (tv_description) comes before slot 1 (tv_name); swapping them would put each text
        // view in the other's place.
        super(root, (TextView) views[2], (TextView) views[1], _bindingComponent);
        // Type-checked only; not kept as a field.
        ImageView attachIcon = (ImageView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
