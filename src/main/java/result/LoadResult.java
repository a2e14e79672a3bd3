package result;

/**
 * The outcome of one load: the value it gave or the error it met, so that several loads can be
 * combined and their errors looked at afterwards.
 */
public final class LoadResult {
    public final Object value;
    public final Throwable error;

    public LoadResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    /**
     * The error of the first failed result, or null when all of them succeeded.
     */
    public static Throwable firstError(LoadResult... results) {
        for (LoadResult result : results) {
            if (result.error != null) {
                return result.error;
            }
        }
        return null;
    }
}
