/*
 * Contract for trackable events: a validity check plus the event's EventType.
 */
package app.tracking2;

public interface TrackedEvent {
  boolean isValid();

  EventType getType();
}
