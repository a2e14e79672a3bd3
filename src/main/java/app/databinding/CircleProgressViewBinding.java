/*
 * Binds the circular progress layout. Its inflated tree is mapped into eight slots; three are
 * passed up as typed fields, and four images are only cast. After tagging the root with this
 * binding, the constructor marks everything dirty and requests a rebind. mDirtyFlags, read and
 * written under the instance lock, is the one piece of state that the invalidate, pending-check
 * and execute methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.progress.SubjectProgressCircleView;

public final class CircleProgressViewBinding extends CircleProgressBinding {
    /**
     * Keys are view ids and values are slot indices, read by mapBindings when it walks the tree.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public CircleProgressViewBinding(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(DataBindingComponent component, View view) {
        // 8 covers the root at slot 0 and the seven ids below; an id not found in the tree leaves
        // its slot null, and the cast passes that null on.
        Object[] bind = ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS);
        return bind;
    }

    private CircleProgressViewBinding(DataBindingComponent component, View view, Object[] bind) {
        super(component, view, (TextView) bind[6], (TextView) bind[7], (SubjectProgressCircleView) bind[3]);
        // Mapped views that get no binding field
        ImageView backgroundCircle = (ImageView) bind[2];
        ImageView backgroundCircumference = (ImageView) bind[1];
        ImageView diamondIcon = (ImageView) bind[5];
        ImageView foregroundCircle = (ImageView) bind[4];
        // The current count is slot 6, the maximum is slot 7 and the progress circle is slot 3;
        // slots 1, 2, 4 and 5 stay local.
        // -1 keeps C() true until z(); E() below then sets 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bind[0]).setTag(null);
        // Keeps this binding on the root view under BindingKeys.dataBinding, so it can be
        // recovered from the view alone.
        view.setTag(app.databinding.BindingKeys.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slot numbers here must match the indices read in the constructor; renumbering only one
        // side hands a view to the wrong field or fails its cast.
        VIEW_IDS.put(R.id.backgroundCircumference, 1);
        VIEW_IDS.put(R.id.backgroundCircle, 2);
        VIEW_IDS.put(R.id.progressCircle, 3);
        VIEW_IDS.put(R.id.foregroundCircle, 4);
        VIEW_IDS.put(R.id.diamondIcon, 5);
        VIEW_IDS.put(R.id.diamondsCurrent, 6);
        VIEW_IDS.put(R.id.diamondsMax, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, so hasPendingBindings answers true until the next execution.
            this.mDirtyFlags = 1;
        }
        // Asks ViewDataBinding to run executeBindings later, not at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether -1 from construction or 1 from invalidateAll, counts as
            // pending.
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
            // Nothing is bound from variables, so execution only resets the flag to 0.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is never a change to handle.
        return false;
    }
}
