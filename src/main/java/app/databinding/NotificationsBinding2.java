/*
 * Binds a notifications screen that holds a list and an empty-state section made of a Group, an
 * icon and a text. mapViews fills a five-slot array with the ConstraintLayout root at slot 0. The
 * constructor hands the group and the list to GroupRecyclerBinding, clears the root's plain tag,
 * tags the root with this binding and invalidates. The rest of the class only keeps a dirty flag
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class NotificationsBinding2 extends GroupRecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The group is a ConstraintLayout helper that sets visibility for all the views it
        // references at once, so code that shows or hides the empty state works through the group
        // field.
        viewIdMap.put(R.id.noNotificationsGroup, 1);
        viewIdMap.put(R.id.noNotificationsIcon, 2);
        viewIdMap.put(R.id.noNotificationsText, 3);
        viewIdMap.put(R.id.notificationsRecycler, 4);
    }

    public NotificationsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap);
        return bindings;
    }

    private NotificationsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the group from slot 1 and the list from slot 4 reach the base; the icon and text in
        // slots 2 and 3 stay local.
        super(bindingComponent, root, (Group) bindings[1], (RecyclerView) bindings[4]);
        Group noNotificationsGroup = (Group) bindings[1];
        ImageView noNotificationsIcon = (ImageView) bindings[2];
        TextView noNotificationsText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
