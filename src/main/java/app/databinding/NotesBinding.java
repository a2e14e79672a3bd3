/*
 * Holds the eleven views of the notes screen, including two floating action buttons, a
 * RecyclerView, an error view, a shimmer loader and an undo snackbar. A subclass supplies all of
 * them, they are fixed after construction, and the binding tracks zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.obsalix.omnibus.container.notes.UndoSnackbarView;
import pl.obsalix.omnibus.container.view.ErrorView;

public abstract class NotesBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addNoteFab;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView notesList;

    @NonNull
    public final FloatingActionButton removeNoteFab;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final ImageView emptyStateIcon;

    @NonNull
    public final UndoSnackbarView undoSnackBar;

    /**
     * Parameter order differs from field order: emptyStateIcon comes second and backIcon third,
     * and both are ImageView, so passing them swapped still compiles but puts each view in the
     * other's field. The same holds for the two FloatingActionButton and the two ConstraintLayout
     * parameters.
     */
    public NotesBinding(Object _bindingComponent, View _root,
            FloatingActionButton addNoteFab, ImageView emptyStateIcon, ImageView backIcon,
            View divider, ConstraintLayout contentLayout, ErrorView errorView,
            ConstraintLayout rootLayout, RecyclerView notesList, FloatingActionButton removeNoteFab,
            ShimmerFrameLayout shimmer, UndoSnackbarView undoSnackBar) {
        super(_bindingComponent, _root, 0);
        this.addNoteFab = addNoteFab;
        this.emptyStateIcon = emptyStateIcon;
        this.backIcon = backIcon;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.rootLayout = rootLayout;
        this.notesList = notesList;
        this.removeNoteFab = removeNoteFab;
        this.shimmer = shimmer;
        this.undoSnackBar = undoSnackBar;
    }
}
