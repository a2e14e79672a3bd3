package notes;

/**
 * The user chose "undo" on the undo bar: what was removed comes back.
 */
public final class UndoEvent {
}
