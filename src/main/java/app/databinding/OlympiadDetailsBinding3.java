/*
 * Binds the olympiad details layout, which includes a background layout whose child binding sits
 * in slot 1. mapBindings fills eleven slots using INCLUDES and VIEW_IDS; the constructor passes
 * seven of them to OlympiadDetailsBinding2, keeps the included binding as motionBackground and
 * registers it as contained. invalidateAll, executeBindings and hasPendingBindings each handle
 * this binding's dirtyFlags first and then forward to motionBackground, so a rebind of the parent
 * also covers the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadDetailsView;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;
import pl.obsalix.omnibus.container.profile.TriangleView;

public final class OlympiadDetailsBinding3 extends OlympiadDetailsBinding2 {

    /**
     * Sized 11 to match the slot count passed to mapBindings in the public constructor; the two
     * must stay equal.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray VIEW_IDS;

    static {
        String[] layouts = new String[]{"include_motion_background_blocks"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.include_motion_background_blocks};
        // The first argument 0 is the slot of the view that holds the include, here the root, and
        // index 1 is where the included layout's binding is placed.
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        // Plain views take slots 2 to 10, since slot 0 is the root and slot 1 the include; for
        // example R.id.olympiadButton lands in slot 2.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.olympiadButton, 2);
        VIEW_IDS.put(R.id.olympiadCompletedText, 3);
        VIEW_IDS.put(R.id.background, 4);
        VIEW_IDS.put(R.id.anchor, 5);
        VIEW_IDS.put(R.id.olympiadDetails, 6);
        VIEW_IDS.put(R.id.triangleView, 7);
        VIEW_IDS.put(R.id.scoreViewsContainer, 8);
        VIEW_IDS.put(R.id.placeScoreView, 9);
        VIEW_IDS.put(R.id.pointsScoreView, 10);
    }




    /**
     * Starts with all bits set so work is pending from the start; invalidateAll in the constructor
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Holds the child binding stored by mapBindings in slot 1 for the included background layout.
     */
    public final ImageBinding motionBackground;

    public OlympiadDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private OlympiadDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow OlympiadDetailsBinding2's constructor, not slot order: slot 5 comes
        // first and the root from slot 0 is fifth, so a change to VIEW_IDS needs matching casts
        // here.
        super(bindingComponent, root, (View) bindings[5], (View) bindings[4], (Button) bindings[2], (OlympiadDetailsView) bindings[6], (ConstraintLayout) bindings[0], (ScoreView) bindings[9], (ScoreView) bindings[10]);
        TextView olympiadCompletedText = (TextView) bindings[3];
        LinearLayout scoreViewsContainer = (LinearLayout) bindings[8];
        TriangleView triangleView = (TriangleView) bindings[7];
        this.motionBackground = (ImageBinding) bindings[1];
        // setContainedBinding marks this binding as the child's container, so the child's rebind
        // requests are routed through this binding.
        if (this.motionBackground != null) {
            this.setContainedBinding(motionBackground);
        }

        // Clears the layout tag on the root after mapping.
        this.contentLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // Runs after motionBackground is assigned, because invalidateAll calls into it.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are clear; the child is checked outside the
        // lock.
        return this.motionBackground.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The child is invalidated before requestRebind so the next pass rebinds both layouts.
        this.motionBackground.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs any pending bindings of the included layout; this binding has no variables, so this
        // call is its only effect beyond clearing dirtyFlags.
        executeBindingsOn(this.motionBackground);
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
