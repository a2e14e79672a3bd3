package events;

/**
 * The diamond progress of a subject page has been shown.
 */
public final class SubjectProgressReadyEvent {
    public final long subjectId;

    public SubjectProgressReadyEvent(long subjectId) {
        this.subjectId = subjectId;
    }
}
