/*
 * Fills CheckboxAnswerBaseBinding from a checkbox answer row: mapBindings puts the root in slot 0,
 * the checkbox in slot 1 and the answer text in slot 2, and the constructor passes them on. With
 * no variables, dirtyFlags alone tracks pending work; construction ends with it dirty and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

import com.yalantis.ucrop.R;

import pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadCheckBoxView;

public final class CheckboxAnswerItemBinding extends CheckboxAnswerBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The checkbox id is read from the ucrop library's R class, while the answer text id comes
        // from the app's R; both go into the same map.
        sparseIntArray.put(R.id.checkbox, 1);
        sparseIntArray.put(pl.obsalix.omnibus.R.id.answerText, 2);
    }

    public CheckboxAnswerItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds);
        return bindings;
    }

    private CheckboxAnswerItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, so container is the root itself, and clearing its
        // tag below clears the root's tag.
        super(component, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (OlympiadCheckBoxView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
