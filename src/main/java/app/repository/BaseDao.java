package app.repository;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.exception.DbException;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import entities.Result;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

/**
 * Base for ObjectBox DAOs over T; every operation takes a cursor and hands it back to entityInfo
 * in finally, even when the work throws.
 */
public abstract class BaseDao<T extends Result> {

    public final BoxStore store;
    public final wc.a_2<T> entityInfo;

    public BaseDao(BoxStore store, Class clazz) {
        entityInfo = store.k(clazz);
        this.store = store;
    }

    /**
     * Sets the entity's __boxStore field to entityInfo's store; the field is looked up by
     * reflection once and kept on entityInfo.
     */
    public final void attachEntity(OpracowaniaEntity entity) {
        if (entityInfo.e == null) {
            try {
                entityInfo.e = yc.e_2.b.a(entityInfo.b, "__boxStore");
            } catch (Exception e) {
                // Fails when T has no __boxStore field.
                throw new DbException("Entity cannot be attached - only active entities with relationships support attaching (class has no __boxStore field(?)) : "
                        + entityInfo.b, e);
            }
        }
        try {
            entityInfo.e.set(entity, entityInfo.a);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Null params scans every row through a cursor with no ordering; otherwise a query is built
     * from each OrderParam's field and flags in list order.
     */
    public final List<T> findAll(OrderParams<T> params) {
        if (params == null) {
            ArrayList list = new ArrayList<>();
            Cursor<T> cursor = entityInfo.c();
            try {
                // The native call returns null after the last entity, ending the loop.
                for (Object entity = Cursor.nativeFirstEntity(cursor.b); entity != null; entity = Cursor.nativeNextEntity(cursor.b)) {
                    list.add(entity);
                }
            } finally {
                entityInfo.e(cursor);
            }
            return list;
        } else {
            QueryBuilder<T> query = newQuery();
            for (OrderParams.OrderParam orderParam : (ArrayList<OrderParams.OrderParam>) params.orders) {
                query.i(orderParam.orderField, orderParam.orderFlags);
            }
            return query.a().k();
        }
    }
    /**
     * Missing ids are skipped, so the result can be shorter than ids; order follows ids, and
     * duplicate ids give duplicate entries.
     */
    public final ArrayList getByIds(long... ids) {
        ArrayList list = new ArrayList<>(ids.length);
        Cursor<T> cursor = entityInfo.c();
        try {
            for (long id : ids) {
                Object entity = Cursor.nativeGetEntity(cursor.b, id);
                if (entity != null) {
                    list.add(entity);
                }
            }
        } finally {
            entityInfo.e(cursor);
        }
        return list;
    }
    /**
     * silent true skips the onPut hook.
     */
    public final void put(T entity, boolean silent) {
        Cursor<T> cursor = entityInfo.d();
        try {
            cursor.m(entity);
            entityInfo.a(cursor);
        } finally {
            entityInfo.f(cursor);
        }
        if (!silent) {
            onPut();
        }
    }
    /**
     * All entities go through one cursor; null or empty input writes nothing but still calls
     * onPut.
     */
    public final void putAll(Collection<T> entities) {
        if (entities != null && !entities.isEmpty()) {
            Cursor<T> cursor = entityInfo.d();
            try {
                for (T entity : entities) {
                    cursor.m(entity);
                }
                entityInfo.a(cursor);
            } finally {
                entityInfo.f(cursor);
            }
        }
        onPut();
    }
    /**
     * onPut and onChanged are subclass hooks; the defaults do nothing.
     */
    public void onPut() {}
    public final QueryBuilder<T> newQuery() {
        BoxStore boxStore = entityInfo.a;
        long handle = boxStore.b;
        Class<T> entityClass = entityInfo.b;
        String entityName = (String) boxStore.c.get(entityClass);
        return new QueryBuilder<>(entityInfo, handle, entityName);
    }
    /**
     * Always calls onChanged afterwards, unlike deleteAll with silent true.
     */
    public final void remove(T entity) {
        Cursor<T> cursor = entityInfo.d();
        try {
            long id = cursor.g(entity);
            Cursor.nativeDeleteEntity(cursor.b, id);
            entityInfo.a(cursor);
        } finally {
            entityInfo.f(cursor);
        }
        onChanged();
    }
    /**
     * Null or empty input deletes nothing but still calls onChanged.
     */
    public final void removeAll(Collection<T> entities) {
        if (entities != null && !entities.isEmpty()) {
            Cursor<T> cursor = entityInfo.d();
            try {
                for (T entity : entities) {
                    long id = cursor.g(entity);
                    Cursor.nativeDeleteEntity(cursor.b, id);
                }
                entityInfo.a(cursor);
            } finally {
                entityInfo.f(cursor);
            }
        }
        onChanged();
    }
    public void onChanged() {}

    public final long count() {
        Cursor<T> cursor = entityInfo.c();
        try {
            return cursor.nativeCount(cursor.b, 0L);
        } finally {
            entityInfo.e(cursor);
        }
    }

    public final void deleteAll(boolean silent) {
        Cursor<T> cursor = entityInfo.d();
        try {
            cursor.nativeDeleteAll(cursor.b);
            entityInfo.a(cursor);
        } finally {
            entityInfo.f(cursor);
        }
        if (!silent) {
            onChanged();
        }
    }

    public void clear() {
        deleteAll(false);
    }
}
