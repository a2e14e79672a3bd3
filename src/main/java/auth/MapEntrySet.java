/*
 * Presents a MapAdapter as a live Set of its entries, so add, remove, clear and size act on the
 * map itself and iteration walks the map through EntryIterator. Membership compares the map's
 * value for an entry's key with the entry's value.
 */
package auth;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final MapAdapter map;

    public MapEntrySet(MapAdapter mapAdapter) {
        this.map = mapAdapter;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object element) {
        // Arguments must be Map.Entry and keys must be Comparable, or the casts throw. An entry
        // already present is not stored again, and add returns false.
        Map.Entry entry = (Map.Entry) element;
        if (contains(entry)) {
            return false;
        }
        this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object element) {
        Map.Entry entry = (Map.Entry) element;
        Object storedValue = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Checks identity first, which also covers two nulls: if map.get yields null for a key, an
        // entry with that key and a null value counts as contained.
        if (storedValue == value) {
            return true;
        }
        if (storedValue == null) {
            return false;
        }
        return storedValue.equals(value);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object element) {
        Map.Entry entry = (Map.Entry) element;
        // Removes the key only when its stored value matches the entry's value, so an entry with
        // the right key but another value leaves the map unchanged.
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
