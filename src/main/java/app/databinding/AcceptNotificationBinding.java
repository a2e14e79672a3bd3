/*
 * Binds a notification card layout (background image, avatar, frame, header, text and accept
 * button) to typed view references. The public constructor maps the inflated tree into a
 * seven-slot array and passes typed views to the parent constructor. It then tags the root with
 * this binding and marks it dirty. mDirtyFlags is the only state: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class AcceptNotificationBinding extends OpracowaniaBinding2 {
    /**
     * Maps each child view id to its slot in the bind array; slot 0 is not listed because the root
     * layout takes it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public AcceptNotificationBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    /**
     * A static helper lets the array be built inside the this(...) call, where no statement may
     * run before delegating.
     */
    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 7 is the array length: the root plus the six ids registered below, slots 0 to 6.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS);
        return bind;
    }

    private AcceptNotificationBinding(DataBindingComponent component, View view, Object[] bind) {
        super(component, view, (Button) bind[6], (OpracowaniaImageView) bind[2], (TextView) bind[4], (TextView) bind[5], (ConstraintLayout) bind[0]);
        // Mapped views that get no binding field
        ImageView backgroundView = (ImageView) bind[1];
        CardView frameView = (CardView) bind[3];
        // The Button comes from slot 6, acceptButton; the header and text TextViews come from
        // slots 4 and 5.
        // -1 sets every bit, so C() reports pending until z(); E() below then sets 1.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under BindingKeys.dataBinding, so code holding only
        // the view can get back to it.
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.background, 1);
        VIEW_IDS.put(R.id.notificationAvatar, 2);
        VIEW_IDS.put(R.id.notificationFrame, 3);
        VIEW_IDS.put(R.id.notificationHeader, 4);
        VIEW_IDS.put(R.id.notificationText, 5);
        VIEW_IDS.put(R.id.acceptButton, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a later rebind; with no variables that rebind only clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; execution only records that nothing is pending.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
