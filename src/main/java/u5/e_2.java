package u5;

import io.objectbox.BoxStore;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

/**
 * Shrinker-made lambda: the database half of the installation, the sync into the store unless the
 * store is already closed.
 */
public final class e_2 implements Callable<CompletableSource> {
    public final BoxStore boxStore;
    public final Completable sync;

    public e_2(BoxStore boxStore, Completable sync) {
        this.boxStore = boxStore;
        this.sync = sync;
    }

    @Override
    public final CompletableSource call() {
        return boxStore.isClosed() ? Completable.complete() : sync;
    }
}
