/*
 * Binds a profile avatar header: a background, a triangle, a countdown-capable avatar image and a
 * title inside a root constraint layout. mapViews fills five slots. The constructor passes the
 * background and the avatar to CountdownImageBinding and clears the root's tag. No variables are
 * bound, so the rebind methods only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.TriangleView;
import pl.obsalix.omnibus.container.view.CountDownableImageView;

public final class ProfileAvatarBinding
        extends CountdownImageBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    public ProfileAvatarBinding(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, mapViews(binding, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent binding, View root) {
        // Five slots: the root at 0, then background, backgroundTriangle, profile_avatar and title
        // at 1 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(binding, root, 5, null, sViewIds);
        return bindings;
    }

    private ProfileAvatarBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        // Only slot 1, the background, and slot 3, the avatar, reach the parent. The triangle and
        // the title are not stored.
        super(binding, root, (View)bindings[1], (CountDownableImageView)bindings[3]);
        // The same object as the background argument above. This local is not used after this
        // line.
        View background = (View)bindings[1];
        // casts for their type check only
        TriangleView backgroundTriangle = (TriangleView)bindings[2];
        CountDownableImageView avatar = (CountDownableImageView)bindings[3];
        TextView title = (TextView)bindings[4];
        dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Registers this binding on the root view under BindingKeys.dataBinding.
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
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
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
        sViewIds.put(R.id.background, 1);
        sViewIds.put(R.id.backgroundTriangle, 2);
        sViewIds.put(R.id.profile_avatar, 3);
        sViewIds.put(com.yalantis.ucrop.R.id.title, 4);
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
