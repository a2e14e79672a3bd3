/*
 * Binds an inflated avatar layout. mapViews collects the layout's views into a four-slot array,
 * and the private constructor passes slots 1 and 3 to ImageTextBinding and keeps slot 0 as
 * frameContainer. The binding takes no variables and watches no observable fields. Its only state
 * is dirtyFlags, which invalidateAll sets, hasPendingBindings tests and executeBindings clears
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class AvatarBinding
        extends ImageTextBinding {
    /**
     * Tells mapBindings which slot each view id goes to. The static block below fills it: avatar
     * to 1, dark_curtain to 2 and the ucrop text id to 3.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout frameContainer;

    public AvatarBinding(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, mapViews(binding, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent binding, View root) {
        // Size 4 covers the root at slot 0 plus the three mapped ids. A slot whose view is not
        // found stays null.
        Object[] bindings = ViewDataBinding.mapBindings(binding, root, 4, null, sViewIds);
        return bindings;
    }

    private AvatarBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (OpracowaniaImageView)bindings[1], (TextView)bindings[3]);
        OpracowaniaImageView avatar = (OpracowaniaImageView)bindings[1];
        // cast for its type check only
        ImageView darkCurtain = (ImageView)bindings[2];
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // it with 1.
        dirtyFlags = -1L;
        frameContainer = (FrameLayout)bindings[0];
        // Clears the tag that mapBindings read from the root container, now that the array is
        // built.
        frameContainer.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // Marks the binding dirty and schedules its first executeBindings pass.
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

    static  {
        sViewIds.put(R.id.avatar, 1);
        sViewIds.put(R.id.dark_curtain, 2);
        sViewIds.put(com.yalantis.ucrop.R.id.text, 3);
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
