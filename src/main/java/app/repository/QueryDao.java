package app.repository;

import app.callbacks.ListenerNotifyTask;
import entity.Result;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

/**
 * Extend this class to implement custom queries for dao
 */
public abstract class QueryDao<T extends Result, K> extends BaseDao<T> {
    /**
     * Find one object matching the filter
     */
    public final T findOne(K filter) {
        // The unchecked cast to T relies on buildQuery returning a Query over T.
        return buildQuery(filter).findFirst();
    }

    /**
     * Build custom query
     */
    public abstract Query<T> buildQuery(K source);

    /**
     * Submit a notify task for the source and its target object
     */
    public final void submitTask(K source, T target) {
        // Mode 1 is passed to the task together with this dao, the source and the target.
        ListenerNotifyTask task =
                new ListenerNotifyTask(1, this, source, target);
        // submitTask hands the task to AppExecutors.submitList and does not run it itself.
        AppExecutors.submitList(task);
    }

    public QueryDao(BoxStore boxStore, Class clazz) {
        super(boxStore, clazz);
    }
}
