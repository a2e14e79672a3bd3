package app.repository;

import entity.Result;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.Property;

/**
 * Extend this class to implement find by id repository
 */
public abstract class IdRepository<T extends Result> extends BaseDao<T> {
    public abstract Property<T> idProperty();
    /**
     * Method for find object in repository by id
     */
    public final T findById(long id) {
        // The built query matches idProperty() equal to id; the m() result is cast unchecked to T.
        QueryBuilder<T> builder = newQuery();
        builder.equal(idProperty(), id);
        Query<T> query = builder.build();
        try {
            return (T) query.findFirst();
        } finally {
            query.close();
        }
    }

    public IdRepository(BoxStore boxStore, Class tClass) {
        super(boxStore, tClass);
    }
}
