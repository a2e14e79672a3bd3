/*
 * Runs a Completable synchronously inside boxStore.runInTx, so its writes commit or roll back
 * together, and returns a Completable that reports the outcome.
 */
package lambdas;

import java.util.concurrent.Callable;

import io.objectbox.BoxStore;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/**
 * Runs the completable's work inside one ObjectBox write transaction of boxStore.
 */
public final class StoreTransaction implements Callable<CompletableSource> {
    public final BoxStore boxStore;
    public final Completable completable;

    public StoreTransaction(BoxStore boxStore, Completable completable) {
        this.boxStore = boxStore;
        this.completable = completable;
    }

    @Override
    public CompletableSource call() {
        Throwable[] failure = new Throwable[1];
        try {
            boxStore.runInTx(() -> {
                // blockingGet waits for the completable and yields its error or null; throwing
                // then aborts the transaction.
                failure[0] = completable.blockingGet();
                if (failure[0] != null) {
                    throw new RuntimeException(failure[0]);
                }
            });
        } catch (RuntimeException e) {
            // An exception with no recorded failure came from the store itself and is rethrown; a
            // recorded failure is returned unwrapped below.
            if (failure[0] == null) {
                throw e;
            }
        }
        return failure[0] == null ? Completable.complete() : Completable.error(failure[0]);
    }
}
