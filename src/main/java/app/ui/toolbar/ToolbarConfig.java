package app.ui.toolbar;

import android.view.View;

import app.ui.handlers.ViewData;

import pl.obsalix.omnibus.event.TransitionParams;

/**
 * What a nested screen asks its container's toolbar to show (carried by NavigationRequest.config):
 * the class of the view to put into the toolbar, that view's data, and the transition to run when
 * the toolbar content is tapped (may be null).
 */
public final class ToolbarConfig {
    public final Class<? extends View> viewClass;
    public final ViewData viewData;
    public final TransitionParams params;

    public ToolbarConfig(Class<? extends View> viewClass, ViewData viewData, TransitionParams params) {
        this.viewClass = viewClass;
        this.viewData = viewData;
        this.params = params;
    }
}
