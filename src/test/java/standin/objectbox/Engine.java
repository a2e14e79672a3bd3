/*
 * Keeps every store, transaction, cursor, query builder, query and condition in one handle table,
 * so the static entry points pass plain long handles and look objects up by their class. A store's
 * schema is read once from the model bytes, and entity classes and converters are attached to it
 * later by name; objects can be read back only once their class is registered. Reads go through a
 * transaction's Data version, writes through writable() and the ForWrite copies, and commit swaps
 * that whole version into the store. Queries are lists of Cond predicates that must all hold, with
 * link() nesting a builder for a related entity. They are evaluated by scanning every row of the
 * entity in id order, then sorting and paging.
 */
package standin.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.exception.DbException;
import io.objectbox.exception.DbSchemaException;
import io.objectbox.model.Model;
import io.objectbox.model.ModelEntity;
import io.objectbox.model.ModelProperty;
import io.objectbox.model.ModelRelation;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;
import io.objectbox.query.OrderFlags;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for ObjectBox's native engine (libobjectbox-jni), which is served only for Linux x86_64:
 * an in-memory store behind the natives of BoxStore, Transaction, Cursor, QueryBuilder and Query
 * that the app reaches, so objectbox-java runs on it unchanged (see the Shadow* classes here and
 * OmnibusTestRunner). The schema comes from the model bytes of ModelBuilder; objects are stored as
 * values by property id (from the Cursor subclasses' collect calls) and read back as objects of the
 * registered entity classes, fields set by property name (virtual relation ids go to the ToOne).
 * Write transactions work on a copy of the committed data and publish it on commit; one write
 * transaction at a time, read transactions see the data committed when they began.
 */
public final class Engine {

    /**
     * Only static methods; never instantiated.
     */
    private Engine() {}

    // ---- handles ----

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    /**
     * One table for objects of every kind across all stores. Handles start at 1 and only grow, so
     * 0 is never handed out and a released handle is never reused.
     */
    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();

    /**
     * The object stays reachable through the handle until release, destroyTx or destroyBuilder
     * removes it.
     */
    static long register(Object o) {
        long h = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(h, o);
        return h;
    }

    /**
     * Checks the class as well as presence, so a released handle or one of another kind (a cursor
     * handle passed as a transaction, say) fails with DbException instead of a ClassCastException.
     */
    static <T> T get(long handle, Class<T> type) {
        Object o = HANDLES.get(handle);
        if (!type.isInstance(o)) {
            throw new DbException("Stand-in ObjectBox: no " + type.getSimpleName() + " with handle " + handle);
        }
        return type.cast(o);
    }

    /**
     * Removing an unknown handle does nothing.
     */
    static void release(long handle) {
        HANDLES.remove(handle);
    }

    // ---- schema ----

    static final class PropDef {
        /**
         * Property id from the model: the key under which collect stores the value and materialize
         * reads it back.
         */
        int id;
        String name;
        int type;
        long flags;
        /**
         * The relation field for a virtual to-one id property, when the model names one; otherwise
         * registerEntityClass derives it from the property name.
         */
        String virtualTarget;
        /**
         * Java field with the property's name, or null when the entity class has none.
         */
        Field field;
        /**
         * Set only for a virtual property without a field of its own: the ToOne whose target id
         * materialize sets.
         */
        Field toOneField;
        /**
         * Set by registerCustomType; when present, setField hands the value to it instead of
         * fitting it to the field type.
         */
        PropertyConverter<Object, Object> converter;

        /**
         * True when the model's flags mark this as the object id property.
         */
        boolean isId() {
            return (flags & PropertyFlags.ID) != 0;
        }
    }

    /**
     * A standalone to-many relation; its links are kept by source object id.
     */
    static final class RelDef {
        int id;
        int sourceEntityId;
        int targetEntityId;
    }

    static final class EntityDef {
        int id;
        String name;
        /**
         * Kept in the order the model lists the properties, so materialize sets fields in that
         * order.
         */
        final Map<Integer, PropDef> props = new LinkedHashMap<>();
        final Map<String, PropDef> propsByName = new HashMap<>();
        /**
         * Null when no property carries the ID flag; collect then does not write the id into the
         * row.
         */
        PropDef idProp;
        Class<?> entityClass;
        Constructor<?> constructor;
        /**
         * The entity's __boxStore field if it has one, filled in by materialize.
         */
        Field boxStoreField;
    }

    static final class Store {
        final Map<String, EntityDef> entitiesByName = new HashMap<>();
        final Map<Integer, EntityDef> entitiesById = new HashMap<>();
        final Map<Integer, RelDef> relations = new HashMap<>();
        /**
         * A single permit, so at most one write transaction holds it at a time.
         */
        final Semaphore writeLock = new Semaphore(1);
        /**
         * The version that read transactions take and commit replaces. It is volatile so that a
         * commit on one thread is seen by transactions begun on another.
         */
        volatile Data committed = new Data();

        /**
         * Both lookups throw DbSchemaException instead of returning null for an unknown entity.
         */
        EntityDef entity(int id) {
            EntityDef e = entitiesById.get(id);
            if (e == null) throw new DbSchemaException("No entity with id " + id);
            return e;
        }

        EntityDef entity(String name) {
            EntityDef e = entitiesByName.get(name);
            if (e == null) throw new DbSchemaException("No entity " + name + " in the model");
            return e;
        }
    }

    static long createStore(byte[] modelBytes) {
        Store store = new Store();
        // The model is a FlatBuffers table; each id used here is the id part of an IdUid, cast to
        // int.
        Model model = Model.getRootAsModel(ByteBuffer.wrap(modelBytes));
        for (int i = 0; i < model.entitiesLength(); i++) {
            ModelEntity me = model.entities(i);
            EntityDef e = new EntityDef();
            e.id = (int) me.id().id();
            e.name = me.name();
            for (int j = 0; j < me.propertiesLength(); j++) {
                ModelProperty mp = me.properties(j);
                PropDef p = new PropDef();
                p.id = (int) mp.id().id();
                p.name = mp.name();
                p.type = mp.type();
                p.flags = mp.flags();
                p.virtualTarget = mp.virtualTarget();
                e.props.put(p.id, p);
                e.propsByName.put(p.name, p);
                // The id property also stays in props, so materialize handles it in the same loop
                // as the rest.
                if (p.isId()) e.idProp = p;
            }
            for (int j = 0; j < me.relationsLength(); j++) {
                ModelRelation mr = me.relations(j);
                RelDef r = new RelDef();
                r.id = (int) mr.id().id();
                // Relations are listed under their source entity, so the entity being read is the
                // source.
                r.sourceEntityId = e.id;
                r.targetEntityId = (int) mr.targetEntityId().id();
                // Relation ids share one map for the whole store, so deleteRow can check every
                // relation whatever its entities.
                store.relations.put(r.id, r);
            }
            store.entitiesByName.put(e.name, e);
            store.entitiesById.put(e.id, e);
        }
        return register(store);
    }

    static int registerEntityClass(long storeHandle, String name, Class<?> entityClass) {
        // The name has to match an entity in the model, or DbSchemaException is thrown.
        EntityDef e = get(storeHandle, Store.class).entity(name);
        e.entityClass = entityClass;
        try {
            // materialize builds every object through this constructor and then sets its fields
            // one by one.
            e.constructor = entityClass.getDeclaredConstructor();
            e.constructor.setAccessible(true);
        } catch (NoSuchMethodException ex) {
            throw new DbSchemaException("Stand-in ObjectBox needs a no-arg constructor in " + entityClass);
        }
        e.boxStoreField = findField(entityClass, "__boxStore");
        for (PropDef p : e.props.values()) {
            p.field = findField(entityClass, p.name);
            // A virtual property is an id that the model has but the class keeps inside a ToOne.
            // Example: a property teacherId with no virtual target and no teacherId field resolves
            // to a field named teacher.
            if (p.field == null && (p.flags & PropertyFlags.VIRTUAL) != 0) {
                String relationField = p.virtualTarget != null ? p.virtualTarget
                        : p.name.endsWith("Id") ? p.name.substring(0, p.name.length() - 2) : p.name;
                p.toOneField = findField(entityClass, relationField);
            }
        }
        return e.id;
    }

    @SuppressWarnings("unchecked")
    static void registerCustomType(long storeHandle, int entityId, String propertyName, Class<?> converterClass) {
        // An unknown property name is ignored, leaving the property without a converter.
        PropDef p = get(storeHandle, Store.class).entity(entityId).propsByName.get(propertyName);
        if (p == null) return;
        try {
            Constructor<?> c = converterClass.getDeclaredConstructor();
            c.setAccessible(true);
            p.converter = (PropertyConverter<Object, Object>) c.newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new DbException("Stand-in ObjectBox can't create converter " + converterClass, ex);
        }
    }

    /**
     * Walks from the class up through its superclasses, stopping before Object. Returns the first
     * declared field with that name, made accessible, or null when none has it.
     */
    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    // ---- data ----

    /** One version of the data; a write transaction copies what it changes (copy on write). */
    static final class Data {
        /**
         * Entity id to rows in ascending object id; each row maps property id to its normalized
         * value.
         */
        final Map<Integer, TreeMap<Long, Map<Integer, Object>>> rows = new HashMap<>();
        /**
         * Highest id stored so far per entity; collect derives new ids from it.
         */
        final Map<Integer, Long> sequences = new HashMap<>();
        /**
         * Relation id to source object id to the sorted target ids.
         */
        final Map<Integer, TreeMap<Long, TreeSet<Long>>> links = new HashMap<>();
        /**
         * Entity ids whose row map this version has already copied, so later writes in the same
         * transaction change that copy in place.
         */
        final Set<Integer> ownRows = new HashSet<>();
        final Set<Integer> ownLinks = new HashSet<>();

        /**
         * Shallow copy: the new version shares every inner map with this one and owns none of
         * them. Nothing it writes reaches the committed data, because rowsForWrite and
         * linksForWrite first replace any shared map with a copy.
         */
        Data copy() {
            Data d = new Data();
            d.rows.putAll(rows);
            d.sequences.putAll(sequences);
            d.links.putAll(links);
            return d;
        }

        /**
         * For an entity without rows, a fresh empty map is returned and not kept, so reads never
         * add entries; writes must go through rowsForWrite.
         */
        TreeMap<Long, Map<Integer, Object>> rows(int entityId) {
            TreeMap<Long, Map<Integer, Object>> m = rows.get(entityId);
            return m != null ? m : new TreeMap<>();
        }

        /**
         * The first write to an entity in this version copies its row map once. Rows themselves
         * are unmodifiable and replaced whole, so a shallow copy is enough.
         */
        TreeMap<Long, Map<Integer, Object>> rowsForWrite(int entityId) {
            if (ownRows.add(entityId)) {
                TreeMap<Long, Map<Integer, Object>> m = rows.get(entityId);
                rows.put(entityId, m != null ? new TreeMap<>(m) : new TreeMap<>());
            }
            return rows.get(entityId);
        }

        TreeMap<Long, TreeSet<Long>> links(int relationId) {
            TreeMap<Long, TreeSet<Long>> m = links.get(relationId);
            return m != null ? m : new TreeMap<>();
        }

        /**
         * Unlike rows, target sets are changed in place by modifyRelations, so each set is copied
         * as well.
         */
        TreeMap<Long, TreeSet<Long>> linksForWrite(int relationId) {
            if (ownLinks.add(relationId)) {
                TreeMap<Long, TreeSet<Long>> copy = new TreeMap<>();
                TreeMap<Long, TreeSet<Long>> m = links.get(relationId);
                if (m != null) {
                    for (Map.Entry<Long, TreeSet<Long>> en : m.entrySet()) copy.put(en.getKey(), new TreeSet<>(en.getValue()));
                }
                links.put(relationId, copy);
            }
            return links.get(relationId);
        }
    }

    // ---- transactions ----

    static final class Tx {
        final Store store;
        final boolean readOnly;
        final Thread owner = Thread.currentThread();
        /**
         * Entity ids touched by writes, kept sorted so commit reports them in ascending order.
         */
        final Set<Integer> changed = new TreeSet<>();
        /**
         * The version this transaction reads and, when it may write, changes.
         */
        Data data;
        boolean active = true;
        boolean recycled;
        /**
         * True only while this transaction holds the store's write permit; unlock checks it so the
         * permit is released no more than once.
         */
        boolean holdsLock;

        Tx(Store store, boolean readOnly) {
            this.store = store;
            this.readOnly = readOnly;
        }

        /**
         * Every write goes through here, so a read, committed, aborted or recycled transaction
         * fails with DbException.
         */
        Data writable() {
            if (readOnly || !active) throw new DbException("Cannot write in a " + (readOnly ? "read" : "finished") + " transaction");
            return data;
        }

        void unlock() {
            if (holdsLock) {
                holdsLock = false;
                store.writeLock.release();
            }
        }
    }

    /**
     * A read transaction takes the committed version as it is. A write transaction waits up to 60
     * seconds for the permit and then works on a copy, so its changes stay unseen until commit.
     */
    static long beginTx(long storeHandle, boolean readOnly) {
        Store store = get(storeHandle, Store.class);
        Tx tx = new Tx(store, readOnly);
        if (readOnly) {
            tx.data = store.committed;
        } else {
            try {
                if (!store.writeLock.tryAcquire(60, TimeUnit.SECONDS)) {
                    throw new DbException("Stand-in ObjectBox: another write transaction is still open");
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which the wait cleared, before failing.
                Thread.currentThread().interrupt();
                throw new DbException("Interrupted while waiting for the write transaction");
            }
            tx.holdsLock = true;
            tx.data = store.committed.copy();
        }
        return register(tx);
    }

    static int[] commit(long txHandle) {
        Tx tx = get(txHandle, Tx.class);
        if (tx.readOnly) throw new IllegalStateException("Read transactions may not be committed");
        // Publishing is one reference swap, and readers that began earlier keep their old version.
        // The whole data is replaced by this copy, which is complete because it started from the
        // last commit and no other writer could run meanwhile.
        tx.store.committed = tx.data;
        tx.active = false;
        tx.unlock();
        // Example: writes to entities 4 and 2 make commit return [2, 4].
        int[] changed = new int[tx.changed.size()];
        int i = 0;
        for (int id : tx.changed) changed[i++] = id;
        return changed;
    }

    static void abort(long txHandle) {
        Tx tx = get(txHandle, Tx.class);
        tx.active = false;
        // Drops the copy by pointing back at the committed version, then frees the permit for the
        // next writer.
        tx.data = tx.store.committed;
        tx.unlock();
    }

    /**
     * Keeps the handle and, for a write transaction, the permit; renew makes the transaction
     * usable again.
     */
    static void recycle(long txHandle) {
        Tx tx = get(txHandle, Tx.class);
        tx.active = false;
        tx.recycled = true;
    }

    static void renew(long txHandle) {
        Tx tx = get(txHandle, Tx.class);
        // A read transaction sees the newest commit. A write transaction starts over from a fresh
        // copy, losing anything written before.
        tx.data = tx.readOnly ? tx.store.committed : tx.store.committed.copy();
        tx.active = true;
        tx.recycled = false;
    }

    static void destroyTx(long txHandle) {
        // Removes the handle and frees the permit if this writer still holds it, so a transaction
        // closed without commit or abort does not block the next one.
        Object o = HANDLES.remove(txHandle);
        if (o instanceof Tx) ((Tx) o).unlock();
    }

    static Tx tx(long txHandle) {
        return get(txHandle, Tx.class);
    }

    // ---- cursors ----

    static final class Cur {
        final Tx tx;
        final EntityDef entity;
        /**
         * When not null, materialize writes it into each built object's __boxStore field;
         * cursorFor passes it on to the cursors it opens.
         */
        Object boxStore;
        /**
         * Id of the last object returned by getEntity, firstEntity or nextEntity; nextEntity
         * continues above it.
         */
        long position;
        /**
         * Values gathered by collect calls for the object being written, until a call with flag
         * bit 2 stores them.
         */
        Map<Integer, Object> pending;

        Cur(Tx tx, EntityDef entity) {
            this.tx = tx;
            this.entity = entity;
        }
    }

    static long createCursor(long txHandle, String entityName) {
        Tx tx = tx(txHandle);
        return register(new Cur(tx, tx.store.entity(entityName)));
    }

    /**
     * A cursor for another entity in the same transaction, so it sees the same version of the
     * data, its uncommitted writes included.
     */
    static long cursorFor(long cursorHandle, int entityId) {
        Cur c = cur(cursorHandle);
        Cur other = new Cur(c.tx, c.tx.store.entity(entityId));
        other.boxStore = c.boxStore;
        return register(other);
    }

    static Cur cur(long cursorHandle) {
        return get(cursorHandle, Cur.class);
    }

    static int propertyId(long cursorHandle, String name) {
        PropDef p = cur(cursorHandle).entity.propsByName.get(name);
        // An unknown name fails here rather than later.
        if (p == null) throw new DbSchemaException("No property " + name + " in " + cur(cursorHandle).entity.name);
        return p.id;
    }

    /** The collect* natives: values by property id; pairs with id 0 are left out. */
    static long collect(long cursorHandle, long key, int flags, Object... idValuePairs) {
        Cur c = cur(cursorHandle);
        // Flag bit 1 starts a new object and drops any leftover values; without it, values add to
        // those of earlier calls.
        if ((flags & 1) != 0 || c.pending == null) c.pending = new HashMap<>();
        for (int i = 0; i < idValuePairs.length; i += 2) {
            int id = (Integer) idValuePairs[i];
            if (id != 0) c.pending.put(id, normalize(idValuePairs[i + 1]));
        }
        // Only a call with flag bit 2 stores the object; every earlier call returns 0.
        if ((flags & 2) == 0) return 0;
        Map<Integer, Object> row = c.pending;
        c.pending = null;
        Data data = c.tx.writable();
        int entityId = c.entity.id;
        // New ids follow the highest stored id. Example: with a sequence of 5, key 0 gets id 6;
        // storing key 10 afterwards raises the sequence to 10, so the next new object gets 11.
        long seq = data.sequences.getOrDefault(entityId, 0L);
        long id = key;
        if (id == 0) {
            id = seq + 1;
        } else if (id < 0) {
            throw new IllegalArgumentException("Id may not be negative: " + id);
        }
        if (id > seq) data.sequences.put(entityId, id);
        // The id is written into the row too, so conditions on the id property can see it.
        if (c.entity.idProp != null) row.put(c.entity.idProp.id, id);
        // Stored unmodifiable because versions share row maps after a copy.
        data.rowsForWrite(entityId).put(id, Collections.unmodifiableMap(row));
        c.tx.changed.add(entityId);
        return id;
    }

    /**
     * Numbers are kept as Long or Double and booleans as 1L or 0L, so conditions and ordering deal
     * with few types. Example: an int 7 becomes 7L and true becomes 1L; strings, arrays and other
     * values pass unchanged.
     */
    private static Object normalize(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Character) return (long) (Character) v;
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof Boolean) return (Boolean) v ? 1L : 0L;
        return v;
    }

    static Object getEntity(long cursorHandle, long key) {
        Cur c = cur(cursorHandle);
        // Reads the transaction's own data, so a write transaction sees what it wrote before
        // commit. An unknown id returns null and leaves position as it was.
        Map<Integer, Object> row = c.tx.data.rows(c.entity.id).get(key);
        if (row == null) return null;
        c.position = key;
        return materialize(c, key, row);
    }

    static Object firstEntity(long cursorHandle) {
        Cur c = cur(cursorHandle);
        Map.Entry<Long, Map<Integer, Object>> en = c.tx.data.rows(c.entity.id).firstEntry();
        if (en == null) return null;
        c.position = en.getKey();
        return materialize(c, en.getKey(), en.getValue());
    }

    static Object nextEntity(long cursorHandle) {
        Cur c = cur(cursorHandle);
        // higherEntry keeps ascending id order even when the object at position was deleted after
        // it was read.
        Map.Entry<Long, Map<Integer, Object>> en = c.tx.data.rows(c.entity.id).higherEntry(c.position);
        if (en == null) return null;
        c.position = en.getKey();
        return materialize(c, en.getKey(), en.getValue());
    }

    static List<Object> getAll(long cursorHandle) {
        Cur c = cur(cursorHandle);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> en : c.tx.data.rows(c.entity.id).entrySet()) {
            out.add(materialize(c, en.getKey(), en.getValue()));
        }
        return out;
    }

    static long count(long cursorHandle, long max) {
        Cur c = cur(cursorHandle);
        long n = c.tx.data.rows(c.entity.id).size();
        // A max of 0 or below means no limit.
        return max > 0 ? Math.min(n, max) : n;
    }

    static boolean delete(long cursorHandle, long key) {
        Cur c = cur(cursorHandle);
        return deleteRow(c.tx, c.entity, key);
    }

    static void deleteAll(long cursorHandle) {
        Cur c = cur(cursorHandle);
        // The keys are copied first because deleteRow replaces or changes the row map being
        // walked.
        for (Long key : new ArrayList<>(c.tx.data.rows(c.entity.id).keySet())) deleteRow(c.tx, c.entity, key);
    }

    private static boolean deleteRow(Tx tx, EntityDef entity, long key) {
        Data data = tx.writable();
        // Checked on the read view, so deleting a missing id neither copies the row map nor marks
        // the entity changed.
        if (!data.rows(entity.id).containsKey(key)) return false;
        data.rowsForWrite(entity.id).remove(key);
        tx.changed.add(entity.id);
        // Standalone relations from and to the removed object go with it.
        for (RelDef r : tx.store.relations.values()) {
            if (r.sourceEntityId == entity.id && data.links(r.id).containsKey(key)) {
                data.linksForWrite(r.id).remove(key);
            }
            if (r.targetEntityId == entity.id) {
                boolean found = false;
                // Scanned read-only first, so the links are copied only when a target really goes.
                // Example: deleting target 3 from {1:[3, 5], 2:[5]} leaves {1:[5], 2:[5]}.
                for (TreeSet<Long> targets : data.links(r.id).values()) found |= targets.contains(key);
                if (found) {
                    for (TreeSet<Long> targets : data.linksForWrite(r.id).values()) targets.remove(key);
                }
            }
        }
        return true;
    }

    // ---- relations ----

    static List<Object> relationEntities(long cursorHandle, int relationId, long key, boolean backlink) {
        // Related objects are built as this cursor's entity, so the cursor must be for the related
        // entity; ids without a stored row are skipped.
        Cur c = cur(cursorHandle);
        List<Object> out = new ArrayList<>();
        TreeMap<Long, Map<Integer, Object>> rows = c.tx.data.rows(c.entity.id);
        for (long id : relationIds(cursorHandle, relationId, key, backlink)) {
            Map<Integer, Object> row = rows.get(id);
            if (row != null) out.add(materialize(c, id, row));
        }
        return out;
    }

    private static long[] relationIds(long cursorHandle, int relationId, long key, boolean backlink) {
        Cur c = cur(cursorHandle);
        TreeMap<Long, TreeSet<Long>> links = c.tx.data.links(relationId);
        List<Long> ids = new ArrayList<>();
        // Forward: the targets stored under key. Backlink: every source whose target set holds
        // key, in ascending source id.
        if (!backlink) {
            TreeSet<Long> targets = links.get(key);
            if (targets != null) ids.addAll(targets);
        } else {
            for (Map.Entry<Long, TreeSet<Long>> en : links.entrySet()) {
                if (en.getValue().contains(key)) ids.add(en.getKey());
            }
        }
        long[] out = new long[ids.size()];
        for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
        return out;
    }

    static void modifyRelations(long cursorHandle, int relationId, long key, long[] targets, boolean remove) {
        Cur c = cur(cursorHandle);
        Data data = c.tx.writable();
        TreeMap<Long, TreeSet<Long>> links = data.linksForWrite(relationId);
        // Example: adding [7, 9] for object 2 gives {2:[7, 9]}; removing both again drops key 2,
        // so this method never leaves an empty set behind.
        TreeSet<Long> set = links.computeIfAbsent(key, k -> new TreeSet<>());
        for (long t : targets) {
            if (remove) set.remove(t); else set.add(t);
        }
        if (set.isEmpty()) links.remove(key);
        // Only the cursor's entity is reported as changed, not the target entity.
        c.tx.changed.add(c.entity.id);
    }

    // ---- objects ----

    private static Object materialize(Cur c, long id, Map<Integer, Object> row) {
        EntityDef e = c.entity;
        if (e.entityClass == null) throw new DbSchemaException("Entity " + e.name + " has no registered class");
        try {
            Object o = e.constructor.newInstance();
            for (PropDef p : e.props.values()) {
                // The id property's value comes from the key, not from the row.
                Object v = p.isId() ? (Object) id : row.get(p.id);
                if (p.field != null) {
                    setField(o, p, v);
                } else if (p.toOneField != null) {
                    Object toOne = p.toOneField.get(o);
                    // A missing or non-Long id leaves the ToOne with target id 0.
                    if (toOne instanceof ToOne) ((ToOne<?>) toOne).setTargetId(v instanceof Long ? (Long) v : 0L);
                }
            }
            if (e.boxStoreField != null && c.boxStore != null) e.boxStoreField.set(o, c.boxStore);
            return o;
        } catch (ReflectiveOperationException ex) {
            throw new DbException("Stand-in ObjectBox can't build a " + e.name, ex);
        }
    }

    private static void setField(Object o, PropDef p, Object v) throws IllegalAccessException {
        Field f = p.field;
        Class<?> t = f.getType();
        // A converter gets the value as the Java type of its database type, not of the field.
        if (p.converter != null) {
            f.set(o, p.converter.convertToEntityProperty(dbValue(p.type, v)));
            return;
        }
        if (t.isPrimitive()) {
            // A primitive field gets 0 (false for boolean) when the value is null or not a number.
            Number n = v instanceof Number ? (Number) v : 0L;
            if (t == int.class) f.setInt(o, n.intValue());
            else if (t == long.class) f.setLong(o, n.longValue());
            else if (t == boolean.class) f.setBoolean(o, n.longValue() != 0);
            else if (t == short.class) f.setShort(o, n.shortValue());
            else if (t == byte.class) f.setByte(o, n.byteValue());
            else if (t == char.class) f.setChar(o, (char) n.intValue());
            else if (t == float.class) f.setFloat(o, n.floatValue());
            else if (t == double.class) f.setDouble(o, n.doubleValue());
            return;
        }
        if (v == null) {
            f.set(o, null);
        } else if (t == Date.class) {
            // Dates are stored as epoch milliseconds.
            f.set(o, new Date(((Number) v).longValue()));
        } else if (t == List.class && v instanceof String[]) {
            // A String[] becomes a modifiable ArrayList for a List field.
            f.set(o, new ArrayList<>(Arrays.asList((String[]) v)));
        } else {
            f.set(o, boxed(t, v));
        }
    }

    /** The value as the Java type of the property's database type, as converters take it. */
    private static Object dbValue(int type, Object v) {
        // Example: a Bool stored as 1L reaches the converter as true, and a Date stored as 1000L
        // as a Date one second after the epoch; other types pass unchanged.
        if (v == null) return null;
        switch (type) {
            case PropertyType.Bool: return ((Number) v).longValue() != 0;
            case PropertyType.Byte: return ((Number) v).byteValue();
            case PropertyType.Short: return ((Number) v).shortValue();
            case PropertyType.Char: return (char) ((Number) v).intValue();
            case PropertyType.Int: return ((Number) v).intValue();
            case PropertyType.Long:
            case PropertyType.Relation:
            case PropertyType.DateNano: return ((Number) v).longValue();
            case PropertyType.Date: return new Date(((Number) v).longValue());
            case PropertyType.Float: return ((Number) v).floatValue();
            case PropertyType.Double: return ((Number) v).doubleValue();
            default: return v;
        }
    }

    /**
     * Fits a stored Long or Double to the field's wrapper type; non-numbers, and numbers for other
     * field types, are returned unchanged.
     */
    private static Object boxed(Class<?> t, Object v) {
        if (v instanceof Number) {
            Number n = (Number) v;
            if (t == Integer.class) return n.intValue();
            if (t == Long.class) return n.longValue();
            if (t == Boolean.class) return n.longValue() != 0;
            if (t == Short.class) return n.shortValue();
            if (t == Byte.class) return n.byteValue();
            if (t == Character.class) return (char) n.intValue();
            if (t == Float.class) return n.floatValue();
            if (t == Double.class) return n.doubleValue();
        }
        return v;
    }

    // ---- queries ----

    interface Cond {
        /**
         * Gets the whole data version too, so link conditions can look at other entities and at
         * relations.
         */
        boolean test(Data data, long id, Map<Integer, Object> row);
    }

    static final class Builder {
        final Store store;
        final EntityDef entity;
        /**
         * A row must pass every one of them.
         */
        final List<Cond> top = new ArrayList<>();
        final List<long[]> orders = new ArrayList<>();
        /**
         * Handles of this builder's conditions and sub-builders, released by destroyBuilder.
         */
        final List<Long> handles = new ArrayList<>();

        Builder(Store store, EntityDef entity) {
            this.store = store;
            this.entity = entity;
        }

        boolean matches(Data data, long id, Map<Integer, Object> row) {
            for (Cond c : top) if (!c.test(data, id, row)) return false;
            return true;
        }
    }

    static final class Q {
        final EntityDef entity;
        final List<Cond> conditions;
        final List<long[]> orders;

        /**
         * Copies the lists, so conditions or orders added to the builder after build leave this
         * query unchanged.
         */
        Q(Builder b) {
            entity = b.entity;
            conditions = new ArrayList<>(b.top);
            orders = new ArrayList<>(b.orders);
        }
    }

    static long createBuilder(long storeHandle, String entityName) {
        Store store = get(storeHandle, Store.class);
        return register(new Builder(store, store.entity(entityName)));
    }

    static void destroyBuilder(long builderHandle) {
        Object o = HANDLES.remove(builderHandle);
        if (o instanceof Builder) for (long h : ((Builder) o).handles) release(h);
    }

    /**
     * The condition is kept for evaluation and also registered, so its handle can go back to the
     * caller.
     */
    static long addCondition(long builderHandle, Cond cond) {
        Builder b = get(builderHandle, Builder.class);
        b.top.add(cond);
        long h = register(cond);
        b.handles.add(h);
        return h;
    }

    /**
     * Orders apply in the order they are added; each is kept as a pair of property id and order
     * flags.
     */
    static void order(long builderHandle, int propertyId, int flags) {
        get(builderHandle, Builder.class).orders.add(new long[] {propertyId, flags});
    }

    /**
     * A link to related objects: to-one (propertyId) or standalone to-many (relationId), or their
     * backlinks; the object matches when a related object matches the link's own conditions.
     */
    static long link(long builderHandle, int relationOwnerEntityId, int linkedEntityId, int propertyId,
                     int relationId, boolean backlink) {
        Builder parent = get(builderHandle, Builder.class);
        Builder sub = new Builder(parent.store, parent.store.entity(linkedEntityId));
        // The sub-builder's handle is returned so the caller can add the linked entity's
        // conditions. The cond below reads them through sub each time it runs.
        long subHandle = register(sub);
        parent.handles.add(subHandle);
        Cond cond = (data, id, row) -> {
            TreeMap<Long, Map<Integer, Object>> linked = data.rows(linkedEntityId);
            // To-one: the row's own property holds the target id.
            if (!backlink && propertyId != 0) {
                Object target = row.get(propertyId);
                if (!(target instanceof Long)) return false;
                Map<Integer, Object> t = linked.get(target);
                return t != null && sub.matches(data, (Long) target, t);
            }
            // Standalone to-many: a match by any one target in this object's link set is enough.
            if (!backlink) {
                TreeSet<Long> targets = data.links(relationId).get(id);
                if (targets == null) return false;
                for (long tid : targets) {
                    Map<Integer, Object> t = linked.get(tid);
                    if (t != null && sub.matches(data, tid, t)) return true;
                }
                return false;
            }
            // To-one backlink: linked objects whose property points back to this id.
            if (propertyId != 0) {
                for (Map.Entry<Long, Map<Integer, Object>> en : linked.entrySet()) {
                    Object v = en.getValue().get(propertyId);
                    if (v instanceof Long && (Long) v == id && sub.matches(data, en.getKey(), en.getValue())) return true;
                }
                return false;
            }
            // Standalone backlink: sources in the linked entity whose target set holds this id.
            for (Map.Entry<Long, TreeSet<Long>> en : data.links(relationId).entrySet()) {
                if (!en.getValue().contains(id)) continue;
                Map<Integer, Object> s = linked.get(en.getKey());
                if (s != null && sub.matches(data, en.getKey(), s)) return true;
            }
            return false;
        };
        parent.top.add(cond);
        parent.handles.add(register(cond));
        return subHandle;
    }

    static long build(long builderHandle) {
        return register(new Q(get(builderHandle, Builder.class)));
    }

    static Q query(long queryHandle) {
        return get(queryHandle, Q.class);
    }

    private static List<Long> findIdList(long queryHandle, long cursorHandle, long offset, long limit) {
        Q q = query(queryHandle);
        Cur c = cur(cursorHandle);
        // Every row of the entity is tested in ascending id order, which stays the result order
        // when no order was added.
        Data data = c.tx.data;
        TreeMap<Long, Map<Integer, Object>> rows = data.rows(q.entity.id);
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> en : rows.entrySet()) {
            boolean ok = true;
            for (Cond cond : q.conditions) {
                if (!cond.test(data, en.getKey(), en.getValue())) {
                    ok = false;
                    break;
                }
            }
            if (ok) ids.add(en.getKey());
        }
        if (!q.orders.isEmpty()) ids.sort(orderComparator(q, rows));
        // An offset below 0 counts as 0, and a limit of 0 or below means all. Example: 5 matches
        // with offset 3 and limit 4 give from 3 to min(5, 7) = 5, so 2 ids.
        int from = (int) Math.min(ids.size(), Math.max(0, offset));
        int to = limit > 0 ? (int) Math.min(ids.size(), from + limit) : ids.size();
        return new ArrayList<>(ids.subList(from, to));
    }

    private static Comparator<Long> orderComparator(Q q, TreeMap<Long, Map<Integer, Object>> rows) {
        Comparator<Long> result = null;
        for (long[] order : q.orders) {
            int propertyId = (int) order[0];
            int flags = (int) order[1];
            Comparator<Long> one = (a, b) -> {
                Object va = rows.get(a).get(propertyId);
                Object vb = rows.get(b).get(propertyId);
                // With NULLS_ZERO, a missing value compares as 0.
                if ((flags & OrderFlags.NULLS_ZERO) != 0) {
                    if (va == null) va = 0L;
                    if (vb == null) vb = 0L;
                }
                if (va == null || vb == null) {
                    if (va == vb) return 0;
                    boolean nullsLast = (flags & OrderFlags.NULLS_LAST) != 0;
                    // Nulls sort first unless NULLS_LAST is set; DESCENDING doesn't move them,
                    // since this return comes before the reversal.
                    return (va == null) == nullsLast ? 1 : -1;
                }
                int r = compareValues(va, vb, (flags & OrderFlags.CASE_SENSITIVE) != 0, (flags & OrderFlags.UNSIGNED) != 0);
                return (flags & OrderFlags.DESCENDING) != 0 ? -r : r;
            };
            // Each later order only breaks ties left by the earlier ones.
            result = result == null ? one : result.thenComparing(one);
        }
        return result;
    }

    private static int compareValues(Object a, Object b, boolean caseSensitive, boolean unsigned) {
        if (a instanceof String && b instanceof String) {
            // Strings compare ignoring case unless CASE_SENSITIVE is set.
            return caseSensitive ? ((String) a).compareTo((String) b) : ((String) a).compareToIgnoreCase((String) b);
        }
        // If either side is a Double, both compare as doubles; example: 2L against 1.5 gives 1.
        if (a instanceof Double || b instanceof Double) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Number && b instanceof Number) {
            long x = ((Number) a).longValue();
            long y = ((Number) b).longValue();
            return unsigned ? Long.compareUnsigned(x, y) : Long.compare(x, y);
        }
        // Values of unlike kinds, such as a string and a number, count as equal.
        return 0;
    }

    static List<Object> find(long queryHandle, long cursorHandle, long offset, long limit) {
        Cur c = cur(cursorHandle);
        TreeMap<Long, Map<Integer, Object>> rows = c.tx.data.rows(c.entity.id);
        List<Object> out = new ArrayList<>();
        // Objects are built in the order findIdList returns, so sorting and paging carry over.
        for (long id : findIdList(queryHandle, cursorHandle, offset, limit)) out.add(materialize(c, id, rows.get(id)));
        return out;
    }

    static Object findFirst(long queryHandle, long cursorHandle) {
        // With orders, this is the first object after sorting, not the one with the lowest id.
        List<Object> found = find(queryHandle, cursorHandle, 0, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    static long queryCount(long queryHandle, long cursorHandle) {
        // Limit 0 counts every match.
        return findIdList(queryHandle, cursorHandle, 0, 0).size();
    }

    static long queryRemove(long queryHandle, long cursorHandle) {
        Cur c = cur(cursorHandle);
        List<Long> ids = findIdList(queryHandle, cursorHandle, 0, 0);
        // Each removal also drops the object's standalone relation links, as deleteRow does.
        for (long id : ids) deleteRow(c.tx, c.entity, id);
        return ids.size();
    }

    static String describe(long queryHandle) {
        Q q = query(queryHandle);
        return "Query for entity " + q.entity.name + " with " + q.conditions.size() + " conditions";
    }

    // ---- conditions ----

    static Cond equalLong(int pid, long value) {
        // A missing value never matches, whatever value is asked for.
        return (d, id, r) -> {
            Object v = r.get(pid);
            return v instanceof Number && ((Number) v).longValue() == value;
        };
    }

    static Cond inLongs(int pid, long[] values, boolean negate) {
        Set<Long> set = new HashSet<>();
        for (long v : values) set.add(v);
        return (d, id, r) -> {
            Object v = r.get(pid);
            // With negate the listed values are excluded, but a missing value still fails.
            // Example: values [1, 2] negated match 3L but not a missing value.
            return v instanceof Number && set.contains(((Number) v).longValue()) != negate;
        };
    }

    /** Without caseSensitive both sides are compared lower-cased. */
    static Cond equalString(int pid, String value, boolean caseSensitive) {
        return (d, id, r) -> {
            Object v = r.get(pid);
            // A missing or non-string value never matches.
            return v instanceof String && (caseSensitive ? v.equals(value) : ((String) v).equalsIgnoreCase(value));
        };
    }

    // ---- store ----

    static void dropAll(long storeHandle) {
        Store store = get(storeHandle, Store.class);
        // Open transactions keep the version they took, and only those begun later see the empty
        // store. Sequences go too, so new ids start from 1 again.
        store.committed = new Data();
    }

    static String diagnose(long storeHandle) {
        Store store = get(storeHandle, Store.class);
        StringBuilder sb = new StringBuilder("Stand-in ObjectBox (in memory)\n");
        for (EntityDef e : store.entitiesById.values()) {
            // Counts committed objects only, not those in open write transactions.
            sb.append(e.name).append(": ").append(store.committed.rows(e.id).size()).append(" objects\n");
        }
        return sb.toString();
    }
}
