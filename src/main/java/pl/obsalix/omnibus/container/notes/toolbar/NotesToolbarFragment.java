/*
 * Drives the toolbar above the notes container, choosing style, navigation icon and title colour
 * as nested screens change, and reacting to bus events for the top menu and for note selection.
 * onActiveViewEvent resets the style each time a nested screen becomes active. It shows a back
 * arrow only for classes in rootFragments and removes the toolbar entirely for the
 * account-required screen. Both @Subscribe handlers run on the main thread because they change
 * views.
 */
package pl.obsalix.omnibus.container.notes.toolbar;

import androidx.core.content.ContextCompat;

import app.ui.event.NavigationRequest;
import app.ui.event.NestedFragmentClasses;

import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarFragment;
import app.ui.handlers.ToolbarStyle;

import java.util.Collections;
import java.util.List;

import app.menu3.OnTopMenuToggleEvent;

import app.notes.NotesContainerFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.container.notes.list.NoteSelectedEvent;

public class NotesToolbarFragment
extends ToolbarFragment {

  /**
   * Nested screens that get a back arrow. It is a singleton list, so it cannot be modified.
   */
  @java.lang.SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final List<Class> rootFragments = Collections.singletonList(NotesEditorFragment.class);

  @Override
  public final Class<? extends NestedHostFragment> getActiveViewClass() {
    return NotesContainerFragment.class;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onActiveViewEvent(final NestedFragmentClasses event) {
    super.onActiveViewEvent(event);
    applyStyle(ToolbarStyle.TRANSPARENT_ON_WHITE);
    if (rootFragments.contains(event.nestedClass)) {
      showBackArrow();
    } else {
      setNavigationIcon(-1);
    }
    if (event.matchesClass(RequireAccountFragment.class)) {
      showAccountRequiredMode();
    } else {
      addToolbar();
    }
    // Set after applyStyle, so this dark colour is what the title keeps.
    binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDark));
  }

  @Override
  public final void onToolbarNameChangeEvent(final NavigationRequest toolbarChange) {
    super.onToolbarNameChangeEvent(toolbarChange);
    // The request's tag is used directly as the title text.
    binding.titleText.setText(toolbarChange.tag);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final OnTopMenuToggleEvent event) {
    // Open menu: green style, white title and a close icon. Closed menu: white style, dark title
    // and a back arrow.
    applyStyle(event.open ? ToolbarStyle.GREEN : ToolbarStyle.WHITE);
    binding.titleText.setTextColor(ContextCompat.getColor(requireContext(),
        event.open ? R.color.colorWhite : R.color.textDark));

    if (event.open) {
      showCloseIcon();
    } else {
      showBackArrow();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final NoteSelectedEvent event) {
    // Any nonzero selection count shows the back arrow. A count of zero calls
    // setNavigationIcon(-1), the same call used for screens outside rootFragments.
    if (event.count != 0) {
      showBackArrow();
    } else {
      setNavigationIcon(-1);
    }
  }

  /**
   * The account-required screen draws its own back and close buttons, so the toolbar is removed
   * while it shows.
   */
  public final void showAccountRequiredMode() {
    removeToolbar();
  }
}
