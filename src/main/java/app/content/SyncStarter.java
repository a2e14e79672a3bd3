/*
 * RxJava function that takes an EntityRepository and returns a Completable for its sync. It logs
 * the DAO id and resets the skipped id set. It then either emits a ready pair or runs a fetch, map
 * and check chain, and finishes through ResultMapper.
 */
package app.content;

import app.avatar.ResponseMapper;
import app.callbacks.ValueMapper;

import android.util.Pair;

import io.reactivex.Single;

import java.util.HashSet;

import app.repository.EntityRepository;
import timber.log.Timber;

/**
 * Starts synchronization of a single DAO, reusing the stored state when the
 * DAO was synchronized before and the cache may be used.
 */
public final class SyncStarter implements io.reactivex.functions.Function {

    public final boolean forceFlag;
    public final boolean skipCache;

    public SyncStarter(boolean skipCache) {
        // The only constructor sets forceFlag to false, so only skipCache and the stored metadata
        // decide whether the request is skipped.
        forceFlag = false;
        this.skipCache = skipCache;
    }

    @Override
    public final Object apply(Object response) {
        boolean forceFlag = this.forceFlag;
        boolean skipCache = this.skipCache;

        EntityRepository dao = (EntityRepository) response;

        Object[] os = {dao.daoId};
        Timber.i("Sync start Dao %s", os);

        dao.skippedIds = new HashSet<>();

        Single sourced;
        // The fast path needs stored metadata for daoId and skipCache set. The pair (false, 0)
        // then goes straight to ResultMapper without any request.
        if (!forceFlag && dao.storage.getMeta(dao.daoId) != null && skipCache) {
            sourced = Single.just(Pair.create(Boolean.FALSE, 0L));
        } else {
            Single fetched = dao.requestAll();
            Single mapped = fetched.onErrorResumeNext(new ResponseMapper(11));
            Single checked = mapped.flatMap(new pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper(8));
            sourced = checked.flatMap(new ValueMapper(dao, 4));
        }
        return sourced.flatMapCompletable(new app.repository.ResultMapper(dao, 0));
    }
}
