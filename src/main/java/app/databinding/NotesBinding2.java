/*
 * Binds a notes layout. The constructor has mapBindings resolve 21 slots, using INCLUDES for five
 * included placeholder rows and VIEW_IDS for the other views. It then passes the screen's views to
 * NotesBinding and registers each placeholder as a contained binding. It declares no variables, so
 * rebinding only clears its own dirty flag. invalidateAll, hasPendingBindings and executeBindings
 * each also forward to all five placeholder bindings, so they invalidate, report and execute
 * together with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.notes.UndoSnackbarView;
import pl.obsalix.omnibus.container.view.ErrorView;

public final class NotesBinding2 extends NotesBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * These hold the bindings of the five included item_note_placeholder rows, taken from slots 2
     * to 6.
     */
    public final RootBaseBinding notePlaceholder1;
    public final RootBaseBinding notePlaceholder2;
    public final RootBaseBinding notePlaceholder3;
    public final RootBaseBinding notePlaceholder4;
    public final RootBaseBinding notePlaceholder5;
    public final FrameLayout rootFrame;
    /**
     * Dirty mask: any nonzero value means bindings are pending. It starts at -1, so a fresh
     * instance reports pending work, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // There are 21 slots: 0 is the root frame, 1 is the linear layout holding the includes, 2
        // to 6 are the placeholders, and 7 to 20 are the ids mapped below.
        INCLUDES = new IncludedLayouts(21);
        // Declares that the view in slot 1 contains five includes of item_note_placeholder, whose
        // bindings land in slots 2 through 6.
        INCLUDES.setIncludes(1, new String[]{"item_note_placeholder", "item_note_placeholder", "item_note_placeholder", "item_note_placeholder", "item_note_placeholder"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.item_note_placeholder, R.layout.item_note_placeholder, R.layout.item_note_placeholder, R.layout.item_note_placeholder, R.layout.item_note_placeholder});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.background_elements, 7);
        VIEW_IDS.put(R.id.contentLayout, 8);
        VIEW_IDS.put(R.id.backgroundBlocks, 9);
        VIEW_IDS.put(R.id.noNotesGroup, 10);
        VIEW_IDS.put(R.id.finalImage, 11);
        VIEW_IDS.put(com.yalantis.ucrop.R.id.title, 12);
        VIEW_IDS.put(R.id.description, 13);
        VIEW_IDS.put(R.id.commitDeleteClickZone, 14);
        VIEW_IDS.put(R.id.shimmer, 15);
        VIEW_IDS.put(R.id.notesRecycler, 16);
        VIEW_IDS.put(R.id.addNoteFab, 17);
        VIEW_IDS.put(R.id.removeNotesFab, 18);
        VIEW_IDS.put(R.id.errorLayout, 19);
        VIEW_IDS.put(R.id.undoSnackBar, 20);
    }

    public NotesBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, INCLUDES, VIEW_IDS));
    }

    private NotesBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast picks a slot by its VIEW_IDS index. The argument order follows the superclass
        // constructor, not the slot numbers; for example, slot 17 (addNoteFab) comes first and
        // slot 9 second.
        super(bindingComponent, view, (FloatingActionButton) bindings[17]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (View) bindings[14]
                , (ConstraintLayout) bindings[8]
                , (ErrorView) bindings[19]
                , (ConstraintLayout) bindings[10]
                , (RecyclerView) bindings[16]
                , (FloatingActionButton) bindings[18]
                , (ShimmerFrameLayout) bindings[15]
                , (UndoSnackbarView) bindings[20]
        );
        // Link each included binding to this containing binding
        this.notePlaceholder1 = (RootBaseBinding) bindings[2];
        // Registering the placeholder as a contained binding routes its rebind requests through
        // this binding. The null check skips registration when that slot came back empty.
        if (this.notePlaceholder1 != null) {
            this.setContainedBinding(notePlaceholder1);
        }
        this.notePlaceholder2 = (RootBaseBinding) bindings[3];
        if (this.notePlaceholder2 != null) {
            this.setContainedBinding(notePlaceholder2);
        }
        this.notePlaceholder3 = (RootBaseBinding) bindings[4];
        if (this.notePlaceholder3 != null) {
            this.setContainedBinding(notePlaceholder3);
        }
        this.notePlaceholder4 = (RootBaseBinding) bindings[5];
        if (this.notePlaceholder4 != null) {
            this.setContainedBinding(notePlaceholder4);
        }
        this.notePlaceholder5 = (RootBaseBinding) bindings[6];
        if (this.notePlaceholder5 != null) {
            this.setContainedBinding(notePlaceholder5);
        }
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        // Storing this binding on the root view under BindingKeys.dataBinding lets code that holds
        // only the view retrieve the binding.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Each placeholder is invalidated too, so its own bindings rerun on the next pass.
        notePlaceholder1.invalidateAll();
        notePlaceholder2.invalidateAll();
        notePlaceholder3.invalidateAll();
        notePlaceholder4.invalidateAll();
        notePlaceholder5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Its own flag is checked first, then the placeholders in order, stopping at the first one
        // with pending work. For example, if only the third is dirty, checks one to three run and
        // four and five are skipped.
        if (notePlaceholder1.hasPendingBindings()) {
            return true;
        }
        if (notePlaceholder2.hasPendingBindings()) {
            return true;
        }
        if (notePlaceholder3.hasPendingBindings()) {
            return true;
        }
        if (notePlaceholder4.hasPendingBindings()) {
            return true;
        }
        if (notePlaceholder5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the placeholders execute, so an invalidation during their
            // execution leaves this binding pending again.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each placeholder's pending bindings as part of this same pass.
        executeBindingsOn(notePlaceholder1);
        executeBindingsOn(notePlaceholder2);
        executeBindingsOn(notePlaceholder3);
        executeBindingsOn(notePlaceholder4);
        executeBindingsOn(notePlaceholder5);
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
