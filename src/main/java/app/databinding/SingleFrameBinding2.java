/*
 * Binds only the root FrameLayout of its layout. mapBindings with one slot and no id map returns
 * just that root, which goes to DividerBaseBinding as container. The root view is tagged with this
 * binding, and only dirtyFlags changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class SingleFrameBinding2 extends DividerBaseBinding {

    public long dirtyFlags = -1L;

    public SingleFrameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With null for the id map, only the root's slot 0 is filled, so a size of 1 is enough.
        super(bindingComponent, root,
                (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((FrameLayout) container).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
