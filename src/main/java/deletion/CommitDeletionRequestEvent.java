package deletion;

/**
 * Asks the notes list to commit the deletion still shown in its undo snackbar.
 */
public final class CommitDeletionRequestEvent {
}
