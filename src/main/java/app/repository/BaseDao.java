/*
 * Wraps an ObjectBox box for entity type T with reads, ordered queries, writes and removals.
 * Writes call the onPut hook and removals call the onChanged hook, and both hooks do nothing here
 * until a subclass overrides them. A silent flag on put and deleteAll skips the hook.
 */
package app.repository;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.exception.DbException;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import entity.Result;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

public abstract class BaseDao<T extends Result> {

    public final BoxStore store;
    public final Box<T> entityInfo;

    /**
     * The box is chosen by the raw class argument, so nothing checks that it matches T.
     */
    public BaseDao(BoxStore store, Class clazz) {
        entityInfo = store.boxFor(clazz);
        this.store = store;
    }

    public final void attachEntity(OpracowaniaEntity entity) {
        // Fails with a DbException when T has no __boxStore field.
        entityInfo.attach((T) entity);
    }
    /**
     * A null params returns every stored row; otherwise each OrderParam is added to one query in
     * list order before it is run.
     */
    public final List<T> findAll(OrderParams<T> params) {
        if (params == null) {
            return entityInfo.getAll();
        } else {
            QueryBuilder<T> query = newQuery();
            for (OrderParams.OrderParam orderParam : (ArrayList<OrderParams.OrderParam>) params.orders) {
                query.order(orderParam.orderField, orderParam.orderFlags);
            }
            return query.build().find();
        }
    }
    public final ArrayList getByIds(long... ids) {
        return (ArrayList) entityInfo.get(ids);
    }
    public final void put(T entity, boolean silent) {
        entityInfo.put(entity);
        if (!silent) {
            onPut();
        }
    }
    /**
     * onPut still fires when the collection is null or empty, so listeners hear of a put that
     * stored nothing.
     */
    public final void putAll(Collection<T> entities) {
        if (entities != null && !entities.isEmpty()) {
            entityInfo.put(entities);
        }
        onPut();
    }
    public void onPut() {}

    public final QueryBuilder<T> newQuery() {
        return entityInfo.query();
    }
    public final void remove(T entity) {
        entityInfo.remove(entity);
        onChanged();
    }
    /**
     * onChanged still fires when the collection is null or empty.
     */
    public final void removeAll(Collection<T> entities) {
        if (entities != null && !entities.isEmpty()) {
            entityInfo.remove(entities);
        }
        onChanged();
    }
    public void onChanged() {}

    public final long count() {
        return entityInfo.count();
    }

    public final void deleteAll(boolean silent) {
        entityInfo.removeAll();
        if (!silent) {
            onChanged();
        }
    }

    /**
     * Overridable; by default it removes every row and notifies through onChanged.
     */
    public void clear() {
        deleteAll(false);
    }
}
