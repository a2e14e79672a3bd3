/*
 * Binds a title layout by mapping its root and title view, passing the title to DividerBaseBinding
 * and tagging the root with this binding; no variables exist, so each binding pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

import app.databinding.BindingKeys;

public final class ChapterTitleBinding extends DividerBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title id is read from the imported com.yalantis.ucrop.R and mapped to slot 1; slot 0
        // is the root.
        sViewsWithIds.put(R.id.title, 1);
    }

    /**
     * -1 marks the binding pending until a pass runs, 1 means invalidated and 0 means bound.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ChapterTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChapterTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[1]
        );
        // The root ConstraintLayout in slot 0 is cast only so its tag can be cleared; the base
        // class keeps just the title.
        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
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
