package app.fetch;

import app.repository.BaseDao;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Runs a repository's fetch chain to its end while holding the repository, so two fetches of one
 * repository do not write at the same time.
 */
public final class FetchTask implements SingleOnSubscribe {
    public final BaseDao repository;
    public final Single source;

    public FetchTask(BaseDao repository, Single source) {
        this.repository = repository;
        this.source = source;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        Object result;
        try {
            synchronized (repository) {
                result = source.blockingGet();
            }
        } catch (Throwable error) {
            emitter.onError(error);
            return;
        }
        emitter.onSuccess(result);
    }
}
