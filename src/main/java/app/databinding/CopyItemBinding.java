/*
 * Binds a list row that has a name text, a more icon and a divider. mapViews fills a five-slot
 * array from the root and four mapped ids. The constructor hands the root, the divider at slot 4
 * and the name text at slot 2 to ViewTextBinding, then clears the root's tag. No variables or
 * observable fields are accepted, so dirtyFlags alone records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;

public final class CopyItemBinding
        extends ViewTextBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    public CopyItemBinding(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, mapViews(binding, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent binding, View root) {
        // Uses five slots: the root at 0 and the ids from sViewIds at 1 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(binding, root, 5, null, sViewIds);
        return bindings;
    }

    private CopyItemBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        // ViewTextBinding's constructor takes the root first and the component last. Divider slot
        // 4 comes before name slot 2.
        super(root, (View)bindings[4], (TextView)bindings[2], binding);
        // casts for their type check only
        ConstraintLayout copyContainer = (ConstraintLayout)bindings[1];
        ImageView moreIcon = (ImageView)bindings[3];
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
            // Any nonzero value marks a pending rebind. requestRebind then schedules
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables exist, so clearing the flag is all a rebind does.
            dirtyFlags = 0L;
        }
    }

    static  {
        sViewIds.put(R.id.copyContainer, 1);
        sViewIds.put(R.id.tv_name, 2);
        sViewIds.put(R.id.ic_nav_more, 3);
        sViewIds.put(R.id.divider, 4);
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
