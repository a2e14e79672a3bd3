package deletion;

/**
 * Tells the notes list that its pending deletions were committed and can no longer be undone.
 */
public final class PendingDeletionClearEvent {
}
