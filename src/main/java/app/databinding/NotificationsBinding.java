/*
 * Binds a four-slot layout. mapBindings puts the ConstraintLayout root at slot 0 and the
 * container, the top notification holder and the toast holder at slots 1 to 3, and all four go to
 * ContentBaseBinding. There are no variables or observable fields, so after construction the only
 * state is the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.notifications.TopNotificationHolderView;
import pl.obsalix.omnibus.toast.OmnibusToastHolderView;

public final class NotificationsBinding extends ContentBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.container, 1);
        VIEWS_WITH_IDS.put(R.id.topNotificationHolder, 2);
        VIEWS_WITH_IDS.put(R.id.omnibusToastHolder, 3);
    }

    public long dirtyFlags = -1L;

    public NotificationsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Size 4 is the root plus three ids; an id missing from the layout leaves its slot null.
        Object[] views = mapBindings(_bindingComponent, root, 4, null, VIEWS_WITH_IDS);
        return views;
    }

    private NotificationsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        // The slots go in order 1, 0, 3, 2, matching the parameter types FrameLayout,
        // ConstraintLayout, OmnibusToastHolderView, TopNotificationHolderView.
        super(_bindingComponent, root, (FrameLayout) views[1], (ConstraintLayout) views[0],
                (OmnibusToastHolderView) views[3], (TopNotificationHolderView) views[2]);
        // Clears the plain tag on the inherited constraintLayout field; the keyed root.setTag
        // below is stored separately and is not affected.
        constraintLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
