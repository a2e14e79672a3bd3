/*
 * Binds a layout whose only view is an image. That view becomes ImageBinding's image field, and
 * dirtyFlags tracks pending rebinds, since no variables or observable fields are accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class ImageBinding2
        extends ImageBinding {
    public long dirtyFlags;

    public ImageBinding2(androidx.databinding.DataBindingComponent binding, View root) {
        // With no includes and no id map, mapBindings fills the single slot 0 with the tagged
        // root.
        super(binding, root, (ImageView)ViewDataBinding.mapBindings(binding, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        // image is the view from slot 0, so this clears the tag that mapBindings read.
        image.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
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
