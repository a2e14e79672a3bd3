/*
 * Binds a profile connection card: mapBindings fills 6 slots, with the root in 0 and background,
 * triangle, avatar, title and confirm button in 1 to 5. Four of these go to
 * OpracowaniaButtonBinding, while the TriangleView in slot 2 is only cast locally. dirtyFlags is
 * the only state: it is set at construction and cleared when the rebind scheduled by invalidateAll
 * runs executeBindings, which writes nothing because there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.TriangleView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class ProfileConnectionBinding extends OpracowaniaButtonBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.background, 1);
        sparseIntArray.put(R.id.backgroundTriangle, 2);
        sparseIntArray.put(R.id.profile_avatar, 3);
        sparseIntArray.put(R.id.connection_title, 4);
        sparseIntArray.put(R.id.btn_center_confirm, 5);
    }

    public ProfileConnectionBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        // 6 is one more than the highest slot in viewsWithIds, with slot 0 left for the root.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds);
        return bindings;
    }

    private ProfileConnectionBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[1], (Button) bindings[5], (TextView) bindings[4], (OpracowaniaImageView) bindings[3]);
        View background = (View) bindings[1];
        TriangleView backgroundTriangle = (TriangleView) bindings[2];
        // Arguments follow background with the button (slot 5), title (slot 4) and avatar (slot
        // 3), counting down through the slots.
        // E() below overwrites this with bit 1, and C() stays true until z() clears it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so later lookups from the view return it.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as needing a
        // rebind.
        return false;
    }
}
