package app.callbacks;

import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Display callbacks of one shown in-app message: the message, the metrics handler that logs what
 * the user did with it, and whether its display has finished.
 */
public final class InAppMessageHolder {
    public final InAppMessageHandler messageHandler;
    public final InAppMessage inAppMessage;
    public boolean finished;

    public InAppMessageHolder(InAppMessageHandler messageHandler, InAppMessage inAppMessage) {
        this.messageHandler = messageHandler;
        this.inAppMessage = inAppMessage;
    }
}
