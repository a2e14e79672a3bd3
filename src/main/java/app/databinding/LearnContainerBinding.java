/*
 * Binds the learn container screen: the constructor maps five ids plus the root, passes the
 * coordinator root, the floating action button, the nested frame, the new content selector and a
 * cover view to NewContentBinding, and tags the root view with this binding. Afterwards only
 * dirtyFlags changes, between pending and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.SelectNewContentView;

public final class LearnContainerBinding extends NewContentBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * -1 keeps hasPendingBindings true from construction until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public LearnContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    private LearnContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order is root (0), button (3), frame (2), selector (5), cover (4); slot 1, the
        // nested constraint layout, is found but not passed.
        super(bindingComponent, root,
                (CoordinatorLayout) bindings[0],
                (FloatingActionButton) bindings[3],
                (FrameLayout) bindings[2],
                (SelectNewContentView) bindings[5],
                (View) bindings[4]);
        coordinator.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // These puts run when the class initializes, so the map is full before any constructor
        // reads it; the field is declared above, so it already exists when they run.
        VIEW_INDEXES.put(R.id.nested_content_constraint_layout, 1);
        VIEW_INDEXES.put(R.id.nested_container, 2);
        VIEW_INDEXES.put(R.id.learn_container_fab, 3);
        VIEW_INDEXES.put(R.id.transparentCover, 4);
        VIEW_INDEXES.put(R.id.newContentSelectView, 5);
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
