/*
 * Binds the profile layout: mapBindings fills seven slots from the root and six ids, and the
 * private constructor passes five views to ProfileBaseBinding, clears the root's tag, tags the
 * root with this binding and schedules the first pass. With no variables or observed fields a
 * binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class ProfileBinding extends ProfileBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 6 in listed order; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.showMyProfileClickZone, 1);
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.profileName, 3);
        sViewsWithIds.put(R.id.showProfileLink, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.profileMenuRecyclerView, 6);
    }

    /**
     * -1 means pending before the first pass.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout found by R.id.showMyProfileClickZone in slot 1 becomes the base's
        // rootLayout, while the real root in slot 0 stays local.
        super(bindingComponent, root,
            (View) bindings[5]
            ,(OpracowaniaImageView) bindings[2]
            ,(RecyclerView) bindings[6]
            ,(TextView) bindings[3]
            ,(FrameLayout) bindings[1]
        );
        // Cast only so its plain tag can be cleared before the keyed binding tag is set.
        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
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
