package app.content;

import app.callbacks.x_2;
import app.callbacks.y0_2;

import android.util.Pair;

import ed.y_2;

import java.util.HashSet;

import persistence.SyncDao;

/**
 * Starts synchronization of a single DAO, reusing the stored state when the
 * DAO was synchronized before and the cache may be used.
 */
public final class SyncStarter implements id.n_2 {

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
        fm.a_2.a.f("Sync start Dao %s", os);

        // Pending ids are reset on every start, before anything is fetched.
        dao.pendingIds = new HashSet<>();

        y_2 sourced;
        // forceFlag is always false here. A true skipCache plus an earlier sync for this name
        // skips the fetch and yields (false, 0).
        if (!forceFlag && dao.syncState.getLastSync(dao.name) != null && skipCache) {
            sourced = y_2.j(Pair.create(Boolean.FALSE, 0L));
        } else {
            y_2 fetched = dao.fetch();
            sd.r_2 mapped = new sd.r_2<>(fetched, new x_2(6));
            sd.j_2 checked = new sd.j_2<>(mapped, new pl.obsalix.omnibus.container.learn.quiz.d_2(8));
            sourced = new sd.j_2<>(checked, new y0_2(dao, 4));
        }
        // Both paths end in the same final step with this dao.
        return new sd.k_2<>(sourced, new persistence.g_2(dao, 0));
    }
}
