/*
 * Binds a layout that includes a second layout with its own binding. Mapping fills an eight-slot
 * array, with slot 1 holding the child binding; the constructor makes this binding the child's
 * parent and then invalidates both. After that the child follows the parent. invalidateAll marks
 * both dirty, and executeBindings clears this flag and then runs the child's pending work.
 * hasPendingBindings is true when either binding has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingView;

public final class OlympiadFragmentBindingImpl extends OlympiadFragmentBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Declares that the view in slot 0 contains one include, the view_olympiad layout, whose
        // binding goes into slot 1 of the eight-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] strArr = {"view_olympiad"};
        sIncludes.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.view_olympiad});
    }
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 to 7, after slot 0 for the root and slot 1 for the include.
        sViewsWithIds.put(R.id.friendsOnlySwitchLabel, 2);
        sViewsWithIds.put(R.id.friendsOnlySwitch, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.ranking, 5);
        sViewsWithIds.put(R.id.layoutGroup, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public OlympiadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private OlympiadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (SwitchCompat) bindings[3], (TextView) bindings[2], (Group) bindings[6], (MotionLayout) bindings[0], (OlympiadContentBinding) bindings[1], (ProgressBar) bindings[7], (OlympiadRankingView) bindings[5]);
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        // The include slot can be empty; a child that is present gets attached, so its rebind
        // requests go through this binding.
        ViewDataBinding binding = olympiadView;
        if (binding != null) {
            setContainedBinding(binding);
        }

        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(olympiadView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (olympiadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than the 0x1 the other bindings use; any nonzero value counts as
            // pending.
            mDirtyFlags = 0x2L;
        }
        olympiadView.invalidateAll();
        requestRebind();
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
