/*
 * A Runnable handed to an executor to pass one dismissal to one registered dismiss listener; it
 * holds the registration and the message until it runs.
 */
package app.callbacks;

import com.google.firebase.inappmessaging.model.InAppMessage;

/** Tells one dismiss listener that the message was dismissed. */
public final class ListenerNotifier implements Runnable {
    public final ListenerRegistry.Registration registration;
    public final InAppMessage message;

    public ListenerNotifier(ListenerRegistry.Registration registration, InAppMessage message) {
        this.registration = registration;
        this.message = message;
    }

    @Override
    public void run() {
        registration.listener.messageDismissed(message);
    }
}
