package noteupdates;

/**
 * Posted by the notes list adapter when its items changed.
 */
public final class NotesChangedEvent {
}
