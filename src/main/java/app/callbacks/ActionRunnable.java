/*
 * Runs one of two callbacks, picked by kind. With kind 0 it handles a tap on an in-app message
 * action: unless the campaign is a test message, it asks for the installation ID and logs a
 * "fiam_action" event with the conversion flag true. In every kind 0 case it then queues one
 * notification per registered action listener on the registry's executor. Any other kind puts the
 * payload MessageState into the repository's cachedSource.
 */
package app.callbacks;

import java.util.concurrent.Executor;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import io.reactivex.Maybe;

public final class ActionRunnable implements io.reactivex.functions.Action {
    /**
     * A value of 0 picks the action path, and any other value picks the cache path.
     */
    public final int kind;
    /**
     * The expected types of holder and payload depend on kind, and the casts in run() fail with
     * ClassCastException if they are mismatched.
     */
    public final Object holder;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final InAppMessageHolder inAppMessageHolder = (InAppMessageHolder)this.holder;
                final Action actionModel = (Action)this.payload;
                final InAppMessageHandler handler = inAppMessageHolder.messageHandler;
                final InAppMessage message = inAppMessageHolder.inAppMessage;
                // Test messages skip the ID lookup and the analytics event, but their listeners
                // are still notified below.
                if (!message.getCampaignMetadata().getIsTestMessage()) {
                    // The q_2 listener runs on handler.executor only once the installation ID task
                    // succeeds.
                    handler.installations.getId().addOnSuccessListener(handler.executor, new com.facebook.login.q_2(2, handler, message));
                    handler.logEvent(message, "fiam_action", true);
                }
                final ListenerRegistry registry = handler.listeners;
                // Each registered action listener gets its own ListenerNotifyTask carrying the
                // message and the tapped action.
                for (final ListenerRegistry.ListenerEntry listenerEntry : registry.actionListeners.values()) {
                    final Executor executor = registry.executor;
                    executor.execute(new ListenerNotifyTask(0, listenerEntry, message, actionModel));
                }
                return;

            default:
                final DataRepository dataRepository = (DataRepository)this.holder;
                final MessageState messageState = (MessageState)this.payload;
                // A subscriber to cachedSource after this point receives exactly this one state.
                dataRepository.cachedSource = Maybe.just(messageState);
                return;
        }
    }

    public ActionRunnable(final int n, final Object holder, final Object payload) {
        this.kind = n;

        this.holder = holder;
        this.payload = payload;
    }
}
