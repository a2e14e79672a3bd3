package reporting;

/**
 * A task whose failure is reported (see the failure listener that casts to it).
 */
public final class ErrorReportingTask {
    public static final int INIT_FLAG = 0;
}
