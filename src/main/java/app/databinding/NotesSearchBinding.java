/*
 * Holds the typed views of a notes search screen as final fields: a TopMenuView, search and note
 * inputs, a NotesSearchView, a progress bar, a scroll view, a content layout, labels, dividers, an
 * overlay, a shadow and an UndoSnackbarView. A generated subclass passes all fourteen views once
 * through the constructor, and they cannot be reassigned after that.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.notes.UndoSnackbarView;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;
import pl.obsalix.omnibus.search.NotesSearchView;

public abstract class NotesSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TopMenuView topMenu;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final NotesSearchView searchView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View shadow;

  @NonNull
  public final UndoSnackbarView undoSnackbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleLabel;

  /**
   * The parameter order differs from the field order, so a subclass must pass views positionally
   * as listed here, topMenu first and shadow last; the 0 tells ViewDataBinding no fields are
   * observed.
   */
  public NotesSearchBinding(Object _bindingComponent, View _root, TopMenuView topMenu,
      EditText searchInput, EditText noteInput, NotesSearchView searchView,
      ProgressBar progressBar, NestedScrollView scrollView, ConstraintLayout contentLayout,
      TextView emptyLabel, View dividerTop, View dividerBottom, TextView titleLabel, View overlay,
      UndoSnackbarView undoSnackbar, View shadow) {
    super(_bindingComponent, _root, 0);
    this.noteInput = noteInput;
    this.topMenu = topMenu;
    this.searchInput = searchInput;
    this.searchView = searchView;
    this.contentLayout = contentLayout;
    this.emptyLabel = emptyLabel;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.shadow = shadow;
    this.undoSnackbar = undoSnackbar;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
  }
}
