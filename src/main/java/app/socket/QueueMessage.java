package app.socket;

/**
 * A message that a socket callback puts into {@link TrainingSocket#queue}; the event loop of
 * {@link EventListenerRegistry} hands it to the listener registered for its class.
 */
public abstract class QueueMessage {
}
