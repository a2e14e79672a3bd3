/*
 * Keeps one cached list in memory, together with a flag telling whether it has been loaded.
 */
package cache;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link CacheStore} in memory.
 */
public final class ListCacheStore implements CacheStore {
    public volatile boolean loaded;
    public final List items = new ArrayList();

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public synchronized void saveAll(List items) {
        // The stored list is replaced rather than appended to, so saving an empty list clears it.
        this.items.clear();
        this.items.addAll(items);
    }
}
