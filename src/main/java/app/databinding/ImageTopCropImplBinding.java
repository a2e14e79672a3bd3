/*
 * Binds a layout whose root is itself the ImageViewTopCrop. A one-slot mapBindings call with no
 * includes or ids returns only the root, and that root becomes imageView.
 */
package app.databinding;

import android.view.View;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.container.common.ImageViewTopCrop;

public final class ImageTopCropImplBinding extends ImageTopCropBinding {

    public long dirtyFlags = -1L;

    public ImageTopCropImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        super(_bindingComponent, root,
                (ImageViewTopCrop) mapBindings(_bindingComponent, root, 1, null, null)[0]);
        // imageView and root are the same view here, so this clears the root's plain tag;
        // root.setTag below stores the binding under a separate key.
        imageView.setTag(null);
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
