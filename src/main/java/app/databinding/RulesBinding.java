/*
 * Binds a six-slot rules layout. The ConstraintLayout root is slot 0, an icon, a header and two
 * paragraphs fill slots 1 to 4, and the agree button is slot 5. Only the button is kept, in the
 * inherited AgreeButtonBinding field, while the other four views are cast and dropped.
 * Construction marks the binding dirty, and with no variables, rebinding only clears that mark.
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

public final class RulesBinding extends AgreeButtonBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.rulesIcon, 1);
        VIEWS_WITH_IDS.put(R.id.rulesHeader, 2);
        VIEWS_WITH_IDS.put(R.id.rulesParagraph1, 3);
        VIEWS_WITH_IDS.put(R.id.rulesParagraph2, 4);
        VIEWS_WITH_IDS.put(R.id.agreeButton, 5);
    }

    public long dirtyFlags = -1L;

    public RulesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapViews(_bindingComponent, root));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Size 6 covers the root and five ids; every id's slot must stay below this size.
        Object[] views = mapBindings(_bindingComponent, root, 6, null, VIEWS_WITH_IDS);
        return views;
    }

    private RulesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] views) {
        // Slot 5 goes straight to AgreeButtonBinding, so agreeButton is the only view reachable
        // from this binding.
        super(_bindingComponent, root, (Button) views[5]);
        Button agreeButton = (Button) views[5];
        // Type-checked only; not kept as fields.
        TextView rulesHeader = (TextView) views[2];
        ImageView rulesIcon = (ImageView) views[1];
        TextView rulesParagraph1 = (TextView) views[3];
        TextView rulesParagraph2 = (TextView) views[4];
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
        // There are no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
