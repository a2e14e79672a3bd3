/*
 * Binds a four-slot progress layout. The ConstraintLayout root is slot 0, and progressText,
 * progressBar and closeIcon fill slots 1 to 3 by id; all three go to ProgressBinding. Construction
 * marks the binding dirty, and with no variables or observable fields, rebinding only clears that
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class ProgressImplBinding extends ProgressBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.progressText, 1);
        VIEWS_WITH_IDS.put(R.id.progressBar, 2);
        VIEWS_WITH_IDS.put(R.id.closeIcon, 3);
    }

    public long dirtyFlags = -1L;

    public ProgressImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Four slots: the root plus three ids. If the layout lacks one of the ids, that slot stays
        // null and the field receives null.
        Object[] views = mapBindings(_bindingComponent, root, 4, null, VIEWS_WITH_IDS);
        return views;
    }

    private ProgressImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        // Slots are read in reverse, 3, 2, 1, to match the parameter order icon, bar, text.
        super(_bindingComponent, root, (ImageView) views[3], (ProgressBar) views[2], (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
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
        // requestRebind schedules executeBindings, which resets dirtyFlags to 0, so
        // hasPendingBindings turns false.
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
