/*
 * Binds a layout whose root is a LinearLayout and whose one id-mapped view, the avatar, lands in
 * slot 1 and is handed to OpracowaniaImageBinding. There are no variables, so dirtyFlags is the
 * only state: the constructor leaves it dirty, requestRebind later leads to executeBindings, and
 * that only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class AvatarBinding2 extends OpracowaniaImageBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar, 1);
    }

    public AvatarBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        // Walks the view tree into a 2-slot array: slot 0 is the root, and slot 1 is the view
        // whose id viewsWithIds maps to 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, viewsWithIds);
        return bindings;
    }

    private AvatarBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (OpracowaniaImageView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so code that holds only the view can get the
        // binding back.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
