/*
 * Builds a RegistrationIntroBinding from an inflated root. A fifteen-slot mapping pass places each
 * listed view, and the constructor hands twelve of them to the base by slot. It then clears the
 * root's tag and stores itself on the root. Its dirty flag, guarded by the object's lock, starts
 * with every bit set. invalidateAll narrows it to 1, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class RegistrationIntroBindingImpl extends RegistrationIntroBinding {

    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 14 and slot 0 is the root, hence the array size of 15 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finalImage, 1);
        sViewsWithIds.put(com.yalantis.ucrop.R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.button_register, 4);
        sViewsWithIds.put(R.id.button_login, 5);
        sViewsWithIds.put(R.id.linksTop, 6);
        sViewsWithIds.put(R.id.registrationBenefitsButton, 7);
        sViewsWithIds.put(R.id.dividerTop, 8);
        sViewsWithIds.put(R.id.go_to_my_identifier, 9);
        sViewsWithIds.put(R.id.linksBottom, 10);
        sViewsWithIds.put(R.id.go_to_terms, 11);
        sViewsWithIds.put(R.id.dividerBottom, 12);
        sViewsWithIds.put(R.id.go_to_privacy_policy, 13);
        sViewsWithIds.put(R.id.back_arrow, 14);
    }

    public RegistrationIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private RegistrationIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 14 back arrow, 5 login, 4 register, 3 description, 12 and 8 the bottom and
        // top dividers, 1 final image, then 9, 13 and 11 the identifier, privacy and terms texts,
        // 7 the benefits text and 2 the title. This order must match the base constructor's
        // parameter order.
        super(bindingComponent, root, (ImageView) bindings[14], (Button) bindings[5], (Button) bindings[4], (TextView) bindings[3], (View) bindings[12], (View) bindings[8], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[2]);
        // -1 has every bit set; invalidateAll below narrows it to 1, and either value makes
        // hasPendingBindings return true.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
