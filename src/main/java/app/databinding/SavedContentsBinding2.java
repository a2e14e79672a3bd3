/*
 * Binds the saved-contents layout, which nests other layouts by include: one include sits in the
 * view at slot 1 and six placeholder includes in the view at slot 2. mapBindings fills 21 slots,
 * with include slots holding child bindings rather than views. The constructor passes twelve
 * mapped objects to SavedContentsBinding, registers each non-null child binding as contained, then
 * registers itself on the root. invalidateAll, executeBindings and hasPendingBindings reach the
 * empty layout and the six placeholders in the same order, while this binding's own state is only
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.TriangleView;
import pl.obsalix.omnibus.container.saved.OmnibusCustomSpinner;
import pl.obsalix.omnibus.container.saved.SavedContentsContainer;
import pl.obsalix.omnibus.container.view.ErrorView;

public final class SavedContentsBinding2 extends SavedContentsBinding {

    /**
     * Sized 21 to match the slot count given to mapBindings; both must change together when a view
     * or include is added.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 3 is the saved_empty_page_view include. It is later cast to
        // TitleCardBinding.
        String[] layouts = new String[]{"saved_empty_page_view"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.saved_empty_page_view};
        // The first argument is the slot of the view holding the include, here slot 1, while its
        // binding goes into slot 3.
        INCLUDES.setIncludes(1, layouts, indexes, layoutIds);
        // The same placeholder layout is listed six times, each with its own slot from 4 to 9, so
        // each copy gets a separate child binding.
        String[] placeholderLayouts = new String[]{"item_note_placeholder", "item_note_placeholder", "item_note_placeholder", "item_note_placeholder", "item_note_placeholder", "item_note_placeholder"};
        int[] placeholderIndexes = new int[]{4, 5, 6, 7, 8, 9};
        int[] placeholderLayoutIds = new int[]{R.layout.item_note_placeholder, R.layout.item_note_placeholder, R.layout.item_note_placeholder, R.layout.item_note_placeholder, R.layout.item_note_placeholder, R.layout.item_note_placeholder};
        // All six placeholders are included inside the view at slot 2.
        INCLUDES.setIncludes(2, placeholderLayouts, placeholderIndexes, placeholderLayoutIds);
        // Plain views take slots 10 to 20, after slot 0 for the root, slots 1 and 2 for the
        // include parents and slots 3 to 9 for the seven includes.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ml_saved, 10);
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.backgroundBlocksForToolbar, 12);
        VIEW_IDS.put(R.id.spinner_list, 13);
        VIEW_IDS.put(R.id.triangle, 14);
        VIEW_IDS.put(R.id.saved_contents, 15);
        VIEW_IDS.put(R.id.recycler_view_favorites_content, 16);
        VIEW_IDS.put(R.id.backgroundBlocks, 17);
        VIEW_IDS.put(R.id.spinner, 18);
        VIEW_IDS.put(R.id.shimmer, 19);
        VIEW_IDS.put(R.id.errorLayout, 20);
    }



    /**
     * All bits set at first; the constructor's invalidateAll replaces this with a nonzero value of
     * its own.
     */
    public long dirtyFlags = -1L;

    /**
     * Each placeholder field holds the child binding from one of slots 4 to 9, in order, so
     * placeholder1 comes from slot 4 and placeholder6 from slot 9.
     */
    public final RootBaseBinding placeholder1;

    public final RootBaseBinding placeholder2;

    public final RootBaseBinding placeholder3;

    public final RootBaseBinding placeholder4;

    public final RootBaseBinding placeholder5;

    public final RootBaseBinding placeholder6;

    public SavedContentsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }

    private SavedContentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow SavedContentsBinding's constructor, not slot order: slot 17 comes first
        // and slot 1 last, with the included layout's binding from slot 3 in seventh place.
        super(bindingComponent, root,
                (ImageView) bindings[17]

                , (ConstraintLayout) bindings[0]

                , (ErrorView) bindings[20]

                , (MotionLayoutBeta3Fixed) bindings[10]

                , (RecyclerView) bindings[16]

                , (SavedContentsContainer) bindings[15]

                , (TitleCardBinding) bindings[3]

                , (ShimmerFrameLayout) bindings[19]

                , (OmnibusCustomSpinner) bindings[18]

                , (ListView) bindings[13]

                , (ConstraintLayout) bindings[11]

                , (ConstraintLayout) bindings[1]);
        ImageView backgroundBlocksForToolbar = (ImageView) bindings[12];
        TriangleView triangle = (TriangleView) bindings[14];
        // Clears the layout tags on the root and on the placeholder parent at slot 2 now that they
        // are mapped.
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.placeholder1 = (RootBaseBinding) bindings[4];
        // setContainedBinding marks this binding as the child's container so the child's rebind
        // requests are routed through it; the null check skips a slot that mapBindings left empty.
        if (this.placeholder1 != null) {
            this.setContainedBinding(placeholder1);
        }

        this.placeholder2 = (RootBaseBinding) bindings[5];
        if (this.placeholder2 != null) {
            this.setContainedBinding(placeholder2);
        }

        this.placeholder3 = (RootBaseBinding) bindings[6];
        if (this.placeholder3 != null) {
            this.setContainedBinding(placeholder3);
        }

        this.placeholder4 = (RootBaseBinding) bindings[7];
        if (this.placeholder4 != null) {
            this.setContainedBinding(placeholder4);
        }

        this.placeholder5 = (RootBaseBinding) bindings[8];
        if (this.placeholder5 != null) {
            this.setContainedBinding(placeholder5);
        }

        this.placeholder6 = (RootBaseBinding) bindings[9];
        if (this.placeholder6 != null) {
            this.setContainedBinding(placeholder6);
        }

        // The included layout from slot 3 is registered the same way, after the placeholders.
        ViewDataBinding binding = this.emptyLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Clears the layout tag on the loadingLayout view held by the superclass.
        this.loadingLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        // Comes last because invalidateAll calls into emptyLayout and each placeholder assigned
        // above.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is read under the lock; the children are checked afterwards,
            // outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked in a fixed order, empty layout first and then placeholders 1 to 6,
        // and the first one with pending work ends the check.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        } else if (this.placeholder1.hasPendingBindings()) {
            return true;
        } else if (this.placeholder2.hasPendingBindings()) {
            return true;
        } else if (this.placeholder3.hasPendingBindings()) {
            return true;
        } else if (this.placeholder4.hasPendingBindings()) {
            return true;
        } else if (this.placeholder5.hasPendingBindings()) {
            return true;
        } else {
            return this.placeholder6.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending; each child is then invalidated so the
            // next pass rebinds every include.
            this.dirtyFlags = 2L;
        }
        this.emptyLayout.invalidateAll();
        this.placeholder1.invalidateAll();
        this.placeholder2.invalidateAll();
        this.placeholder3.invalidateAll();
        this.placeholder4.invalidateAll();
        this.placeholder5.invalidateAll();
        this.placeholder6.invalidateAll();
        // Only one rebind is requested; the children's rebinds run within it through
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending bindings in the same order hasPendingBindings checks them;
        // with no variables of its own, these calls are this binding's only work beyond clearing
        // dirtyFlags.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.placeholder1);
        executeBindingsOn(this.placeholder2);
        executeBindingsOn(this.placeholder3);
        executeBindingsOn(this.placeholder4);
        executeBindingsOn(this.placeholder5);
        executeBindingsOn(this.placeholder6);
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
