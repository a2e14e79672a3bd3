/*
 * Keeps a list fetched from an API in its box. A DaoMeta record kept through the TagFactory and
 * keyed by cacheKey stores when the list was last refreshed. Subclasses supply the fetch, the
 * per-item mapping, the lifetime and the lock object that LoadEmitter uses.
 */
package app.repository;

import io.reactivex.Single;

import io.objectbox.BoxStore;

import java.util.List;

import entity.Result;
import app.tags.TagFactory;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.meta.DaoMetaEntityInfo;
import retrofit2.Response;
import sync.BadgeSyncable;

public abstract class CachedEntityDao<T extends Result, J, K> extends QueryDao<T, K> implements BadgeSyncable {
    public final TagFactory dao;
    public final long cacheKey;

    public CachedEntityDao(Class<T> entityClass, BoxStore boxStore, TagFactory dao, long cacheKey) {
        super(boxStore, entityClass);
        this.cacheKey = cacheKey;
        this.dao = dao;
    }

    @Override
    public final void clear() {
        deleteAll(false);
        // Also drops the meta record, so the next load finds no timestamp and treats the cache as
        // expired.
        dao.newQuery().equal(DaoMetaEntityInfo.daoId, cacheKey).build().remove();
    }

    public abstract Single<Response<ApiResponse<List<J>>>> fetchResponse(K key);
    public abstract Single<T> toEntity(J item);
    public abstract long cacheLifetime();
    public abstract Object lockObject();

    /**
     * The step that turns a fetched list into entities and stores them in place of the old rows;
     * it runs when get() is called.
     */
    public final java.util.function.Supplier<Single<List<T>>> fromApi(Object response) {
        // concatMapSingle maps items one at a time and keeps their order. The silent deleteAll
        // skips onChanged, and putAll then fires onPut once for the whole new list.
        return () -> io.reactivex.Observable.fromIterable(((ApiResponse<List<J>>) response).getData())
                .concatMapSingle(this::toEntity)
                .toList()
                .doOnSuccess(entities -> {
                    deleteAll(true);
                    putAll(entities);
                });
    }
}
