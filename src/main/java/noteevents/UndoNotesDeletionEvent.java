package noteevents;

/**
 * Posted by the undo button of the notes snackbar: the notes list restores the removed notes.
 */
public final class UndoNotesDeletionEvent {
}
