package app.callbacks;

import java.util.Collection;
import java.util.concurrent.Executor;

/**
 * Records the dismissal of the shown message and notifies every registered
 * listener on its executor.
 */
public final class DismissTask implements io.reactivex.functions.Action {
  public final InAppMessageHolder owner;
  public final qa.p_2.a_2 listener;

  public DismissTask(InAppMessageHolder owner, qa.p_2.a_2 listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void run() {
    InAppMessageHandler handler = owner.messageHandler;
    eb.i_2 message = owner.message;
    // The dismissal is logged only when message.b.c is false; listeners are notified either way.
    if (!message.b.c) {
      handler.installations.getId().addOnSuccessListener(handler.executor, new t5.b_2(handler, message, listener));
      handler.logEvent(message, "fiam_dismiss", false);
    }
    ListenerRegistry registry = handler.listenerRegistry;
    // Each registration gets its own task on the registry executor, so one slow listener does not
    // delay the rest.
    for (ListenerRegistry.Registration registration : (Collection<ListenerRegistry.Registration>) registry.listeners.values()) {
      Executor executor = registry.executor;
      executor.execute(new ListenerNotifier(registration, message));
    }
  }
}
