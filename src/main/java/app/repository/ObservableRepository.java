package app.repository;

import entity.ObservableEntity;
import entity.Result;
import app.tasks.EmitterSource;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.objectbox.BoxStore;

import pl.obsalix.omnibus.container.elaboration.ElaborationDispatcher;

import io.reactivex.Observable;

/**
 * Extend this class to provide Observable repository for View model
 */
public abstract class ObservableRepository<T extends Result & ObservableEntity, K> extends QueryDao<T, K> {
    /**
     * When set, fetch errors are not replaced by the given fallback data
     */
    public final boolean skipFallback;

    /**
     * In this class autoRefresh is only stored.
     */
    public final boolean autoRefresh;

    /**
     * Fetch the object for the source and pass it, or the error, to the emitter
     */
    public final void emitResult(io.reactivex.ObservableEmitter emitter, Result fallbackData, Object source) {
        try {
            Single<T> fetched = fetch((K) source);
            ElaborationDispatcher dispatcher = new ElaborationDispatcher(3, this, source);
            Single single = fetched.doOnSuccess(dispatcher);

            // Fallback data is used only when given and skipFallback is false.
            if (fallbackData != null && !skipFallback)
                single = single.onErrorReturnItem(fallbackData);
            // Exceptions from fetch, the chain or the cast are caught and passed to emitter.a;
            // Errors are not caught.
            Result obj = (Result) single.blockingGet();
            emitter.onNext(obj);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public abstract Single<T> fetch(K source);

    public final Observable<T> observe(K source) {
        // Each call creates a new EmitterSource for this source.
        return Observable.create(new EmitterSource(this, source));
    }

    public ObservableRepository(Class<T> clazz, BoxStore boxStore, boolean skipFallback,
                         boolean autoRefresh) {
        super(boxStore, clazz);
        this.skipFallback = skipFallback;
        this.autoRefresh = autoRefresh;
    }
}
