/*
 * Pairs an error with the repository it came from, plus a completion callback that stays null
 * until it is set.
 */
package app.content;

public final class RepositoryError extends SyncTask.SyncTaskOwner {
    public final AppRepository repository;
    public final Throwable error;
    public Runnable onCompletion;

    public RepositoryError(Throwable throwable, AppRepository repository) {
        this.error = throwable;
        this.repository = repository;
    }
}
