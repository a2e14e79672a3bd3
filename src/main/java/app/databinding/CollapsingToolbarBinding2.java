/*
 * Binds a collapsing toolbar layout: an AppBarLayout, a multiline CollapsingToolbarLayout, a
 * Toolbar with a title TextView and a custom panel, two ImageViews and two FrameLayouts. viewIds
 * places eight child ids in slots 1 to 8 of a nine-slot array, and the constructor hands them to
 * CollapsingToolbarBinding in that superclass's parameter order. The class holds no variables, so
 * dirtyFlags only marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class CollapsingToolbarBinding2 extends CollapsingToolbarBinding {
    /**
     * Slot numbers follow the listing below, but the super call reads them out of order. For
     * example, slot 2 (blocksForCollapsedLayout) and slot 8 (blocksForCollapsedToolbar) are the
     * two ImageViews and are passed second and third.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.collapse_toolbar, 1);
        sparseIntArray.put(R.id.blocksForCollapsedLayout, 2);
        sparseIntArray.put(R.id.collapsedLayout, 3);
        sparseIntArray.put(R.id.learn_toolbar, 4);
        sparseIntArray.put(R.id.btn_trash_nav, 5);
        sparseIntArray.put(R.id.customToolbarPanel, 6);
        sparseIntArray.put(R.id.tv_toolbar_title, 7);
        sparseIntArray.put(R.id.blocksForCollapsedToolbar, 8);
    }

    public CollapsingToolbarBinding2(DataBindingComponent bindingComponent, View view) {
        // Nine slots: eight come from viewIds, and slot 0 is passed on as the AppBarLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private CollapsingToolbarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order matters here. btn_trash_nav (slot 5) and collapsedLayout (slot 3) are both cast to
        // FrameLayout, so swapping them would still compile but would hand over the wrong views.
        super(bindingComponent, view, (AppBarLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[8], (FrameLayout) bindings[5], (CollapsingToolbarLayout) bindings[1], (FrameLayout) bindings[3], (ConstraintLayout) bindings[6], (Toolbar) bindings[4], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        // Clears the tag held on the AppBarLayout field.
        this.appBar.setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag.
            this.dirtyFlags = 0L;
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
