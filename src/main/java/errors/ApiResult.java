package errors;

/**
 * The outcome of one server call: the data it gave or the error it met, so that calls zipped
 * together can all finish and be looked at afterwards.
 */
public final class ApiResult {
    public final Object value;
    public final Throwable error;

    public ApiResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    /**
     * The error of the first failed result, or null when all of them succeeded.
     */
    public static Throwable getError(ApiResult... results) {
        for (ApiResult result : results) {
            if (result.error != null) {
                return result.error;
            }
        }
        return null;
    }
}
