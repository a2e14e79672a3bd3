package pb;

import app.repository.BaseDao;
import app.repository.QueryDao;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

/**
 * Shrinker-made lambda: marks the stored diamond count for a key out of date, so its observers
 * fetch it again.
 */
public final class g_2 implements Callable<CompletableSource> {
    public final Object dao;
    public final Object key;

    public g_2(Object dao, Object key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final CompletableSource call() {
        DiamondCount count = (DiamondCount) ((QueryDao) dao).findOne(key);
        if (count != null) {
            count.clearLastUpdateUnixTime();
            ((BaseDao) dao).put(count, false);
        }
        return Completable.complete();
    }
}
