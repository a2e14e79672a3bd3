/*
 * Kinds of tracked event that TrackedEvent.getType reports.
 */
package app.tracking2;

public enum EventType {
  LOAD,
  PAGE_VIEW,
  INFO,
  EVENT,
  ALIVE,
  STREAM,
  END_PAGE_VIEW,
  ACK_LOAD,
  ACK_PAGE_VIEW
}
