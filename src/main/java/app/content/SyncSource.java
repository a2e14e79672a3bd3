/*
 * Supplies a Completable that stands for some synchronization work to run.
 */
package app.content;

public interface SyncSource {

    io.reactivex.Completable getSource();
}
