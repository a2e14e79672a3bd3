package app.callbacks;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.concurrent.Executor;

/**
 * Records the dismissal of the shown message and notifies every registered
 * listener on its executor.
 */
public final class DismissTask implements io.reactivex.functions.Action {
  public final InAppMessageHolder owner;
  public final FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType listener;

  public DismissTask(InAppMessageHolder owner, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void run() {
    InAppMessageHandler handler = owner.messageHandler;
    InAppMessage message = owner.inAppMessage;
    // The dismissal is logged only for non-test messages; listeners are notified either way.
    if (!message.getCampaignMetadata().getIsTestMessage()) {
      handler.installations.getId().addOnSuccessListener(handler.executor, new t5.b_2(handler, message, listener));
      handler.logEvent(message, "fiam_dismiss", false);
    }
    ListenerRegistry registry = handler.listeners;
    // Each registration gets its own task on the registry executor, so one slow listener does not
    // delay the rest.
    for (ListenerRegistry.Registration registration : registry.listeners.values()) {
      Executor executor = registry.executor;
      executor.execute(new ListenerNotifier(registration, message));
    }
  }
}
