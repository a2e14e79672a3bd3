/*
 * Binds a notification request layout with an avatar, a header, a text and accept and reject
 * buttons. The constructor resolves 8 slots through VIEW_IDS, gives the needed views to
 * OpracowaniaBinding and tags the root with this binding. Since no variables exist, the dirty flag
 * is all the binding cycle manages.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class NotificationRequestBinding extends OpracowaniaBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root ConstraintLayout, so the view ids take slots 1 to 7.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.background, 1);
        VIEW_IDS.put(R.id.notificationAvatar, 2);
        VIEW_IDS.put(R.id.notificationFrame, 3);
        VIEW_IDS.put(R.id.notificationHeader, 4);
        VIEW_IDS.put(R.id.notificationText, 5);
        VIEW_IDS.put(R.id.acceptButton, 6);
        VIEW_IDS.put(R.id.rejectButton, 7);
    }

    public NotificationRequestBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private NotificationRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The ConstraintLayout argument is slot 0, the inflated root view itself.
        super(bindingComponent, view, (Button) bindings[6]
                , (OpracowaniaImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[7]
        );
        this.contentLayout.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the mask to 0x1 makes hasPendingBindings return true until executeBindings
            // resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
