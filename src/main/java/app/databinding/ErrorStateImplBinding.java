/*
 * Builds ErrorStateBinding from a six-slot view array. The root sits in slot 0, five id-matched
 * views fill slots 1 to 5, and four of them become inherited fields. Construction ends with
 * invalidateAll, and since there are no variables, executeBindings only resets the dirty flag.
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

public final class ErrorStateImplBinding extends ErrorStateBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.backgroundBlocks, 1);
        VIEWS_WITH_IDS.put(R.id.ic_error, 2);
        VIEWS_WITH_IDS.put(R.id.tv_title, 3);
        VIEWS_WITH_IDS.put(R.id.tv_desc, 4);
        VIEWS_WITH_IDS.put(R.id.btn_refresh, 5);
    }

    public long dirtyFlags = -1L;

    public ErrorStateImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Size 6 is one root slot plus the five ids above; a smaller size would leave no room for
        // slot 5.
        Object[] views = mapBindings(_bindingComponent, root, 6, null, VIEWS_WITH_IDS);
        return views;
    }

    private ErrorStateImplBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        // The slot order 5, 2, 4, 3 matches the parameter order button, icon, description, title,
        // not the order of the ids.
        super(_bindingComponent, root, (Button) views[5], (ImageView) views[2], (TextView) views[4],
                (TextView) views[3]);
        // Type-checked only; not kept as a field.
        ImageView backgroundBlocks = (ImageView) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so the scheduled pass clears the pending
        // state.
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Written under the same lock as hasPendingBindings and invalidateAll, so readers see 1 or
        // 0 and never a half-written long.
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
