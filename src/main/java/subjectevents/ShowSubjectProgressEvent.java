package subjectevents;

/**
 * Asks the Learn screen to open the learning progress of a subject.
 */
public final class ShowSubjectProgressEvent {
    public final long schoolSubjectId;

    public ShowSubjectProgressEvent(long schoolSubjectId) {
        this.schoolSubjectId = schoolSubjectId;
    }
}
