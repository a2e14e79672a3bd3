/*
 * Binds the note editor layout: mapBindings places the root FrameLayout in slot 0 and fourteen
 * id-mapped views in slots 1 to 14. The private constructor passes those fourteen to
 * NotesSearchBinding in its parameter order and keeps the root in its own rootLayout field. The
 * root is then tagged with this binding and invalidated. No variables or observed fields exist, so
 * a binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.container.notes.UndoSnackbarView;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;
import pl.obsalix.omnibus.search.NotesSearchView;

public final class NoteEditBinding extends NotesSearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This id is read from the imported com.yalantis.ucrop.R, while every other entry names
        // pl.obsalix.omnibus.R explicitly.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.scrollViewConstraintLayout, 2);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.noteTitle, 3);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.noteText, 4);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.topicBackground, 5);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.topicDivider, 6);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.topicHeader, 7);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.topic, 8);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.transparentCover, 9);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.progressBar, 10);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.menu, 11);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.notesSearchView, 12);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.userActionListener, 13);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.undoSnackBar, 14);
    }

    public long mDirtyFlags = -1;
    /**
     * Root FrameLayout from slot 0, declared here rather than in the base class.
     */
    public final FrameLayout rootLayout;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Setting the flag before requestRebind matters: the scheduled pass skips bindings that
        // report nothing pending.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public NoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private NoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: menu (11), note text (4),
        // note title (3), search view (12), progress bar (10), scroll view (1) and its inner
        // layout (2), topic text (8), then background, divider, header, cover, undo snackbar and
        // the user-action view from slots 5, 6, 7, 9, 14 and 13.
        super(bindingComponent, root,
            (TopMenuView) bindings[11]
            ,(EditText) bindings[4]
            ,(EditText) bindings[3]
            ,(NotesSearchView) bindings[12]
            ,(ProgressBar) bindings[10]
            ,(NestedScrollView) bindings[1]
            ,(ConstraintLayout) bindings[2]
            ,(TextView) bindings[8]
            ,(View) bindings[5]
            ,(View) bindings[6]
            ,(TextView) bindings[7]
            ,(View) bindings[9]
            ,(UndoSnackbarView) bindings[14]
            ,(View) bindings[13]
        );
        // Assigned after super because the base constructor does not take the root.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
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
