/*
 * Abstract data binding for the friends screen that keeps the friends RecyclerView, root layout,
 * undo snackbar and a separator view as public final fields, filled by FriendsBinding from the
 * mapped layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.notes.UndoSnackbarView;

public abstract class FriendsBaseBinding extends ViewDataBinding {

    public final RecyclerView friendsList;

    public final ConstraintLayout rootLayout;

    public final UndoSnackbarView undoSnackBar;

    public final View separator;
    public FriendsBaseBinding(Object _bindingComponent, View _root, RecyclerView friendsList,ConstraintLayout rootLayout,UndoSnackbarView undoSnackBar,View separator) {
        // Zero local fields: nothing observable is tracked.
        super(_bindingComponent, _root,0);
        this.friendsList =friendsList ;

        this.rootLayout =rootLayout ;

        this.undoSnackBar =undoSnackBar ;

        this.separator =separator ;
    }
}
