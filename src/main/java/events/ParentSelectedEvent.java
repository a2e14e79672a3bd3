package events;

/**
 * Sticky: the subject whose scopes the Learn screen lists, posted when a subject is selected.
 */
public final class ParentSelectedEvent {
    public final Long id;

    public ParentSelectedEvent(Long id) {
        this.id = id;
    }
}
