/*
 * Base for repositories that read an entity from the local ObjectBox store by id and, when it is
 * absent, request it from the remote API. fetchEntity first rejects ids found in a skip set, then
 * calls getStoredEntity and hands the resulting Optional to GetByIdFunction, which returns a
 * stored value directly and otherwise runs the subclass's requestItem chain. getEntityCached
 * passes skippedIds and keeps the not-found fallback; getEntityFresh passes no skip set and lets
 * every remote error through. FallbackHandler adds ids that the server reports missing to
 * skippedIds.
 */
package app.repository;

import app.common.Optional;
import app.handlers.ItemCollector;
import app.tags.TagFactory;

import io.reactivex.Single;

import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.reactivex.Flowable;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Extend this class to implement entity&lt;---&gt;API repository
 */
public abstract class EntityRepository<T extends OpracowaniaEntity, K> extends IdRepository<T> {
    /**
     * FallbackHandler logs this next to an object id that the server reported missing.
     */
    public final long daoId;

    public final OpracowaniaApi api;

    public final TagFactory storage;

    /**
     * Ids known not to exist remotely, skipped while the set is present
     */
    public HashSet skippedIds;

    /**
     * The int daoId is widened to the long field.
     */
    public EntityRepository(Class<T> entityClass, BoxStore boxStore, int daoId,
                     TagFactory storage, OpracowaniaApi api) {
        super(boxStore, entityClass);
        this.daoId = daoId;
        this.storage = storage;
        this.api = api;
    }

    /**
     * Find stored entity in db storage, Input: object id, Output: Optional
     */
    public final Single<Optional<T>> getStoredEntity(long objectId) {
        // Id 0 means no object and yields an empty Optional without touching the store; a negative
        // id fails the Single, e.g. -5 gives "Bad object id :-5".
        if (objectId == 0) {
            return Single.just(Optional.EMPTY);
        } else if (objectId < 0) {
            return Single.error(new IllegalArgumentException("Bad object id :" + objectId));
        }
        // findById runs when this method is called, not on subscription; a miss gives null wrapped
        // in an Optional, which GetByIdFunction treats as not stored.
        T result = findById(objectId);
        return Single.just(new Optional<>(result));
    }

    /**
     * Find entity on remote source
     */
    public abstract Single<Response<ApiResponse<K>>> requestItem(long objectId);

    /**
     * Build request for each object
     */
    public abstract Single<T> loadByKey(K key);

    /**
     * Request for object list
     */
    public abstract Single<Response<ApiResponse<List<K>>>> requestItems(long objectId);

    /**
     * Request to all objects
     */
    public abstract Single<Response<Void>> requestAll();

    /**
     * A null skipIds disables skipping; an id in the set short-circuits to an empty Optional with
     * no store or network lookup. When skipFallback is true, remote errors propagate instead of
     * passing through FallbackHandler.
     */
    public final Single fetchEntity(long objectId, boolean skipFallback,
                               HashSet skipIds) {
        if (skipIds != null && skipIds.contains(objectId)) {
            return Single.just(Optional.EMPTY);
        }

        Single<Optional<T>> storedEntity = getStoredEntity(objectId);
        return storedEntity.flatMap(new GetByIdFunction(this, objectId, skipFallback));
    }

    /**
     * Get object, skipping ids known not to exist
     */
    public final Single<Optional<T>> getEntityCached(long objectId) {
        return fetchEntity(objectId, false, skippedIds);
    }

    /**
     * Because no skip set is passed, an id that was earlier reported missing is requested again,
     * and a not-found error reaches the subscriber.
     */
    public final Single<Optional<T>> getEntityFresh(long objectId) {
        return fetchEntity(objectId, true, null);
    }

    /**
     * A null array yields an empty list after a warning. Single.concat subscribes to the per-id
     * Singles one after another, so requests run in sequence and results keep the order of ids.
     * collect uses ListFactory to supply the container and ItemCollector to add each result.
     */
    public final Single<List<T>> getEntities(long[] ids) {
        if (ids == null) {
            Timber.w("Ids array is null", new Object[0]);
            return Single.just(new ArrayList<>());
        }
        ArrayList listOfSingles = new ArrayList<>(ids.length);
        for (long id : ids) {
            listOfSingles.add(fetchEntity(id, false, skippedIds));
        }
        int bufferSize = Flowable.bufferSize();
        Flowable source = Flowable.fromIterable(listOfSingles);
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(2, "prefetch");
        Flowable concatenated = Single.concat(source);
        return concatenated.collect(new ListFactory(), new ItemCollector(4));
    }

    /**
     * Blocks on each loadByKey in turn on the calling thread before the Single is created, so a
     * failure is thrown from this call rather than delivered through the returned Single.
     */
    public final Single resolveEntities(List ids) {
        ArrayList entityList = new ArrayList<>(ids.size());
        for (Object key : ids) {
            OpracowaniaEntity entity = (OpracowaniaEntity) loadByKey((K) key).blockingGet();
            entityList.add(entity);
        }
        return Single.just(entityList);
    }

    /**
     * The objects of a list response, handed on as the keys that DispatchCallback kind 3 resolves
     * and stores.
     */
    public final Single processObjects(List ids) {
        return Single.just(ids);
    }

}
