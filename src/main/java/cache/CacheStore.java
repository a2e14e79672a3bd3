package cache;

import java.util.List;

/**
 * A store of one loaded list: whether it has been loaded, and the list itself.
 */
public interface CacheStore {
    void setLoaded(boolean loaded);

    void saveAll(List items);
}
