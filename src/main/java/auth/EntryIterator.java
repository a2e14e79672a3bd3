package auth;

import java.util.Iterator;
import java.util.Map;

/** Walks a MapAdapter's entries in key order; remove goes through to the map. */
public final class EntryIterator implements Iterator<Map.Entry<Comparable, Object>> {
    public final Iterator<Map.Entry<Comparable, Object>> entries;

    public EntryIterator(MapAdapter map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Comparable, Object> next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
