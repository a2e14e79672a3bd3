/*
 * Binding with no variables for a friend-invite row: mapBindings fills seven slots, the
 * constructor hands them to the parent in its parameter order, clears the root's layout tag,
 * stores itself on the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;
import pl.obsalix.omnibus.R;

/**
 * Binding of item_profile_friend_invite; the layout binds no variables.
 */
public final class InvitationItemBinding extends DialogBaseBinding {
    /**
     * Slots 1 to 6; slot 0 is the root ConstraintLayout, passed to the parent between the buttons
     * and the image.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.acceptButton, 2);
        sViewsWithIds.put(R.id.declineButton, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
    }

    /**
     * -1 is replaced by 1 in invalidateAll; 0 after executeBindings means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public InvitationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InvitationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers, so slot 0 comes
        // fourth; each cast fails at run time if the layout's view type differs.
        super(bindingComponent, root, (View) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (ConstraintLayout) bindings[0], (OpracowaniaImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6]);
        // Clears the layout tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
