package events;

/**
 * The selected friends are to be removed; the removal waits for the user to undo or confirm it.
 */
public final class UndoRemovalEvent {
}
