/*
 * A process-wide set of Entry objects: building an Entry adds it and release removes it, both
 * under the set's lock.
 */
package registry;

import java.util.LinkedHashSet;
import java.util.Set;

/** Registered entries that stay until they release themselves. */
public final class Registry {
    public static final Registry instance = new Registry();

    /**
     * LinkedHashSet keeps entries in registration order.
     */
    public final Set<Entry> entries = new LinkedHashSet<>();

    public final class Entry {
        public Entry() {
            synchronized (entries) {
                entries.add(this);
            }
        }

        public void release() {
            synchronized (entries) {
                entries.remove(this);
            }
        }
    }
}
