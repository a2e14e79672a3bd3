package app.ui.event;

import app.ui.handlers.NestedFragment;
import app.ui.toolbar.ToolbarConfig;

/**
 * Navigation request for a nested fragment class; tag and title default to empty strings, while
 * config stays null unless set.
 */
public final class NavigationRequest {
	public final Class<? extends NestedFragment> fragmentClass;
	public String tag = "";
	public String title = "";
	public ToolbarConfig config;

	public NavigationRequest(Class<? extends NestedFragment> fragmentClass) {
		this.fragmentClass = fragmentClass;
	}
}
