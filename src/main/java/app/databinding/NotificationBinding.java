/*
 * Binds the invitation notification dialog's views and holds no variables. The public constructor
 * has mapBindings fill an eight-slot array from the inflated tree. The private constructor casts
 * slots 1 to 7 and hands them to the base class. The dirty flag just records whether a rebind is
 * pending since the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.container.view.CountDownableImageView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;
import pl.obsalix.omnibus.R;

/**
 * Binding of dialog_notification_for_invitation; the layout binds no variables.
 */
public final class NotificationBinding extends DialogNotificationForInvitationBinding {
    /**
     * Maps each bound view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so the seven ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.countdownImage, 4);
        sViewsWithIds.put(R.id.speakerIcon, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
        sViewsWithIds.put(R.id.confirmButton, 7);
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1; any non-zero
     * value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, the root plus seven ids, and it must stay the highest slot plus one
        // for every view to be mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
                (OpracowaniaImageView) bindings[3], (CountDownableImageView) bindings[4],
                (ImageView) bindings[5], (Button) bindings[6], (Button) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under that key, so it can be looked up from the
        // view.
        root.setTag(BindingKeys.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the pending state; the lock pairs it
            // with hasPendingBindings and invalidateAll.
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
        // Called outside the lock; the scheduled executeBindings clears the flag again.
        requestRebind();
    }
}
