package auth;

import java.util.TreeMap;

/** A map kept in key order; MapEntrySet is a live view of its entries. */
public final class MapAdapter extends TreeMap<Comparable, Object> {
    public Object putEntry(Comparable key, Object value) {
        return put(key, value);
    }
}
