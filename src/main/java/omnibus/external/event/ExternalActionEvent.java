package omnibus.external.event;

import actions.ExternalAction;

/**
 * Hands an external action to MainActivity, which runs it once the app is in front.
 */
public final class ExternalActionEvent {
    public final ExternalAction action;

    public ExternalActionEvent(ExternalAction action) {
        this.action = action;
    }
}
