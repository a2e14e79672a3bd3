/*
 * Binds a connection settings screen. The static id table tells mapBindings which slot of the
 * result array each view under the root goes into. The private constructor casts those slots and
 * hands them to SettingsBinding, clears the root's tag, registers itself on the root and marks
 * itself dirty. The layout has no variables or observed fields, so setVariable and onFieldChange
 * always return false, and executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class ConnectionSettingsBinding extends SettingsBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, so the slots run from 1 to 14 and the array size is 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit mask of pending work; -1 sets every bit, so hasPendingBindings is true even before the
     * constructor calls invalidateAll, which narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.background, 1);
        viewIds.put(R.id.backgroundTriangle, 2);
        viewIds.put(R.id.profile_avatar, 3);
        viewIds.put(R.id.connection_title, 4);
        viewIds.put(R.id.settings_panel, 5);
        viewIds.put(R.id.dividerTop, 6);
        viewIds.put(R.id.cl_speaker_mode, 7);
        viewIds.put(R.id.tv_speaker_mode, 8);
        viewIds.put(R.id.tv_speaker_mode_description, 9);
        viewIds.put(R.id.swbtn_speaker_mode, 10);
        viewIds.put(R.id.dividerBottom, 11);
        viewIds.put(R.id.invitationButtons, 12);
        viewIds.put(R.id.bt_cancel, 13);
        viewIds.put(R.id.btn_connect, 14);
    }

    public ConnectionSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, null, viewIds));
    }

    private ConnectionSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each index is the slot registered for an id above, so objArr[13] is the view with id
        // bt_cancel and objArr[14] the one with id btn_connect; a slot whose view is not in the
        // inflated layout is null.
        super(dataBindingComponent, view, (View) objArr[1], (Button) objArr[13], (Button) objArr[14], (TextView) objArr[4], (View) objArr[11], (View) objArr[6], (OpracowaniaImageView) objArr[3], (Switch) objArr[10]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        // Clears the root's view tag, which the layout used to mark it for binding, so it is not
        // read as a binding tag again.
        constraintLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; resetting to 0 is the only thing that makes
            // hasPendingBindings false after a rebind.
            this.dirtyFlags = 0L;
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
