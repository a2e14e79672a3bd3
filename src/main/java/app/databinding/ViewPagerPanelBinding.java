/*
 * Binds the learn screen panel with two radio buttons in a group above a lockable pager, with no
 * variables. mapBindings fills a five-slot array: slot 0 is the root LinearLayout, 1 the group, 2
 * and 3 the radios, and 4 the pager. The dirty flag works as in the other bindings: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.LockableViewPager;
import pl.obsalix.omnibus.R;

/**
 * Binding of fragment_learn_choose_content_more; the layout binds no variables.
 */
public final class ViewPagerPanelBinding extends PagerTabBaseBinding {
    /**
     * Slot per view id; the group comes before its two buttons, and the pager comes last.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.firstRadio, 2);
        sViewsWithIds.put(R.id.secondRadio, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    public long mDirtyFlags = -1L;

    public ViewPagerPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four ids, so the array reaches slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewPagerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the radios first, then the group, then the pager. That is
        // slots 2, 3, 1, 4, not the slot order, so the casts must follow the parameters.
        super(bindingComponent, root, (AppCompatRadioButton) bindings[2], (AppCompatRadioButton) bindings[3],
                (RadioGroup) bindings[1], (LockableViewPager) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // The first invalidation schedules a binding pass, even though nothing is bound.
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
            // Clearing the flag is all a pass does here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidation until the next executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requests the pass outside the lock that guards the flag.
        requestRebind();
    }
}
