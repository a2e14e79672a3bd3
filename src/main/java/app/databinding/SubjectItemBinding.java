/*
 * Binds the learn-subject screen's text and progress view, with no variables. mapBindings fills a
 * three-slot array: slot 0 is the root, 1 the text and 2 the progress view. invalidateAll sets the
 * dirty flag, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.container.learn.progress.SubjectProgressView;
import pl.obsalix.omnibus.R;

/**
 * Binding of fragment_learn_subject; the layout binds no variables.
 */
public final class SubjectItemBinding extends SubjectProgressBaseBinding {
    /**
     * Slot per view id for mapBindings; slot 0 is taken by the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.progressView, 2);
    }

    public long mDirtyFlags = -1L;

    public SubjectItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus the two ids above; it must stay the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SubjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the text first and the progress view second, matching slots 1
        // and 2.
        super(bindingComponent, root, (TextView) bindings[1], (SubjectProgressView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view so it can be found from there.
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass just marks the binding clean.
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
        // Schedules executeBindings, which resets the flag set above to 0.
        requestRebind();
    }
}
