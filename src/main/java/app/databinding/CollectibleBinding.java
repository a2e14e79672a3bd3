/*
 * Binds a collectible detail layout with a shield icon, image, title, description and category to
 * the fields of its parent. The constructor maps six slots, passes five typed views up and tags
 * the root with this binding. It then marks the binding dirty. A single long flag, guarded by the
 * instance lock, tracks whether a rebind is pending; executing the rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class CollectibleBinding extends CollectibleDetailBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    
    public CollectibleBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 6 slots: the root at 0 and the five ids registered below at 1 to 5.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS);
        return bind;
    }

    private CollectibleBinding(DataBindingComponent component, View view, Object[] bind) {
        // Argument order follows the parent: category from slot 5, description from 4, image from
        // 2, title from 3 and shield icon from 1.
        super(component, view, (TextView) bind[5], (TextView) bind[4], (OpracowaniaImageView) bind[2], (TextView) bind[3], (ImageView) bind[1]);
        // -1 sets every bit so the binding reads as pending from the start; invalidateAll below
        // then replaces it with 1, which is also pending.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bind[0]).setTag(null);
        // Stores this binding on the root view under BindingKeys.dataBinding for later lookup from
        // the view.
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // Each value is the slot index read in the constructor, so a change here must be mirrored
        // there.
        VIEW_IDS.put(R.id.iconShield, 1);
        VIEW_IDS.put(R.id.collectibleImage, 2);
        VIEW_IDS.put(R.id.collectibleTitle, 3);
        VIEW_IDS.put(R.id.collectibleDescription, 4);
        VIEW_IDS.put(R.id.collectibleCategory, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock, so a concurrent executeBindings cannot interleave with this
            // write.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            // Zero means nothing pending; any other value means a rebind is due.
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views take values from variables, so a rebind just clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
