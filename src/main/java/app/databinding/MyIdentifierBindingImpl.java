/*
 * Binds a MotionLayout-rooted screen to the MotionMenuBinding base. The constructor maps eight
 * slots, passes three views to the base, clears the root's tag and stores itself on the root. A
 * dirty flag guarded by the object's lock tracks pending work. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0. No variables or observed fields are
 * handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class MyIdentifierBindingImpl extends MotionMenuBinding {

    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so seven ids take slots 1 to 7, and the array size passed below is
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ic_toolbar_nav_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.my_identifier_body, 5);
        sViewsWithIds.put(R.id.tv_my_identifier_body_text, 6);
        sViewsWithIds.put(R.id.tv_identifier, 7);
    }

    public MyIdentifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private MyIdentifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the toolbar's back navigation button, slot 0 the MotionLayout root and slot 7
        // the identifier text.
        super(bindingComponent, root, (ImageButton) bindings[3], (MotionLayout) bindings[0], (TextView) bindings[7]);
        mDirtyFlags = -1L;
        motionLayout.setTag(null);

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
