/*
 * Binds a card showing a selected school and a selected class, each as a layout, an image and a
 * value text, found by id in slots 2 to 7 after a Space in slot 1 and the root in slot 0. Six
 * views go to ImageTextCardBinding, and the Space is only cast locally. With no variables,
 * dirtyFlags is all the state: invalidateAll sets it, and the scheduled executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

import pl.obsalix.omnibus.R;

public final class SelectedSchoolClassBinding extends ImageTextCardBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.space_locator, 1);
        sparseIntArray.put(R.id.selected_school, 2);
        sparseIntArray.put(R.id.img_selected_school, 3);
        sparseIntArray.put(R.id.selected_school_value, 4);
        sparseIntArray.put(R.id.selected_class, 5);
        sparseIntArray.put(R.id.img_selected_class, 6);
        sparseIntArray.put(R.id.selected_class_value, 7);
    }

    public SelectedSchoolClassBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        // 8 slots cover the root and the seven ids above.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds);
        return bindings;
    }

    private SelectedSchoolClassBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The order is class image, school image, class layout, class value, school layout, school
        // value. Same-typed pairs can be swapped without a compile error, so keep this order in
        // step with ImageTextCardBinding's parameters.
        super(component, view, (ImageView) bindings[6], (ImageView) bindings[3], (ConstraintLayout) bindings[5], (TextView) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[4]);
        ImageView classImage = (ImageView) bindings[6];
        ImageView schoolImage = (ImageView) bindings[3];
        ConstraintLayout classLayout = (ConstraintLayout) bindings[5];
        TextView classValue = (TextView) bindings[7];
        ConstraintLayout schoolLayout = (ConstraintLayout) bindings[2];
        TextView schoolValue = (TextView) bindings[4];
        Space spaceLocator = (Space) bindings[1];
        // Super receives the class views before the school views, the reverse of their slot order.
        // E() below overwrites this with bit 1, and C() reports true until z() sets it to 0.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs, and again after every
            // invalidateAll.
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
        // There are no variables here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
