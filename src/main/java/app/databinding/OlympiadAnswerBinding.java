/*
 * Binds an olympiad answer row made of a check box and an answer text inside a root constraint
 * layout. mapViews fills three slots, and the constructor passes the root, the text and the check
 * box to CheckBoxBinding. No variables or observable fields are accepted, so dirtyFlags only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

import pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadCheckBoxView;

public final class OlympiadAnswerBinding
        extends CheckBoxBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    public OlympiadAnswerBinding(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, mapViews(binding, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent binding, View root) {
        // Three slots: the root at 0, checkbox at 1 and answerText at 2.
        Object[] bindings = ViewDataBinding.mapBindings(binding, root, 3, null, sViewIds);
        return bindings;
    }

    private OlympiadAnswerBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        // The text at slot 2 precedes the check box at slot 1 in the parent's parameters.
        super(binding, root, (ConstraintLayout)bindings[0], (TextView)bindings[2], (OlympiadCheckBoxView)bindings[1]);
        dirtyFlags = -1L;
        // container is the root from slot 0. Clearing its tag undoes the marker that mapBindings
        // read.
        container.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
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

    static  {
        // R here is the imported ucrop R class, so the checkbox id comes from it, while answerText
        // is qualified with the app's own R.
        sViewIds.put(R.id.checkbox, 1);
        sViewIds.put(pl.obsalix.omnibus.R.id.answerText, 2);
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
