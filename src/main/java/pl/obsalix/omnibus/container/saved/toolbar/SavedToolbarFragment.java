/*
 * Ties a toolbar to the saved-content container and restyles it on every nested view change: the
 * toolbar is white while the account-required screen is shown and green otherwise.
 */
package pl.obsalix.omnibus.container.saved.toolbar;

import app.ui.event.NestedFragmentClasses;

import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.saved.SavedContainerFragment;

import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarFragment;
import app.ui.handlers.ToolbarStyle;

public class SavedToolbarFragment extends ToolbarFragment {
    @Override
    public final Class<? extends NestedHostFragment> getActiveViewClass() {
        return SavedContainerFragment.class;
    }

    @Override
    public final void onActiveViewEvent(NestedFragmentClasses event) {
        super.onActiveViewEvent(event);
        // Removed before the new style is applied, on every event.
        removeToolbar();
        applyStyle(event.matchesClass(RequireAccountFragment.class) ? ToolbarStyle.WHITE : ToolbarStyle.GREEN);
    }
}
