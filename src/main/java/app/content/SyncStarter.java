package app.content;

import app.callbacks.x_2;
import app.callbacks.y0_2;

import android.util.Pair;

import io.reactivex.Single;

import java.util.HashSet;

import persistence.SyncDao;
import timber.log.Timber;

/**
 * Starts synchronization of a single DAO, reusing the stored state when the
 * DAO was synchronized before and the cache may be used.
 */
public final class SyncStarter implements io.reactivex.functions.Function {

    public final boolean forceFlag;
    public final boolean skipCache;

    public SyncStarter(boolean skipCache) {
        forceFlag = false;
        this.skipCache = skipCache;
    }

    @Override
    public final Object apply(Object response) {
        boolean forceFlag = this.forceFlag;
        boolean skipCache = this.skipCache;

        SyncDao dao = (SyncDao) response;

        Object[] os = {dao.name};
        Timber.i("Sync start Dao %s", os);

        // Pending ids are reset on every start, before anything is fetched.
        dao.pendingIds = new HashSet<>();

        Single sourced;
        // forceFlag is always false here. A true skipCache plus an earlier sync for this name
        // skips the fetch and yields (false, 0).
        if (!forceFlag && dao.syncState.getLastSync(dao.name) != null && skipCache) {
            sourced = Single.just(Pair.create(Boolean.FALSE, 0L));
        } else {
            Single fetched = dao.fetch();
            Single mapped = fetched.onErrorResumeNext(new x_2(6));
            Single checked = mapped.flatMap(new pl.obsalix.omnibus.container.learn.quiz.d_2(8));
            sourced = checked.flatMap(new y0_2(dao, 4));
        }
        // Both paths end in the same final step with this dao.
        return sourced.flatMapCompletable(new persistence.g_2(dao, 0));
    }
}
