/*
 * Replaces Cursor's native methods so that each one forwards its cursor handle to Engine and
 * returns Engine's answer unchanged. Entity reads, deletes, counts, relation lookups and edits,
 * and property-id lookups are all handled this way. The two collect methods hand a put's values to
 * Engine as id and value pairs. nativeRenew and nativeSetBoxStoreForEntities are the exceptions:
 * the first returns its argument, and the second writes onto the record Engine.cur returns.
 */
package standin.objectbox;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the ObjectBox native-engine stand-in (see Engine): Cursor's natives, among them the
 * collect* calls through which the generated cursors hand over an object's values by property id.
 */
@Implements(className = "io.objectbox.Cursor", isInAndroidSdk = false)
public class ShadowCursor {

    @Implementation
    protected void nativeDestroy(long cursor) {
        Engine.release(cursor);
    }

    @Implementation
    protected static boolean nativeDeleteEntity(long cursor, long key) {
        // The boolean comes straight from Engine.delete for this key.
        return Engine.delete(cursor, key);
    }

    @Implementation
    protected void nativeDeleteAll(long cursor) {
        Engine.deleteAll(cursor);
    }

    @Implementation
    protected List<Object> nativeGetAllEntities(long cursor) {
        return Engine.getAll(cursor);
    }

    @Implementation
    protected static Object nativeGetEntity(long cursor, long key) {
        return Engine.getEntity(cursor, key);
    }

    @Implementation
    protected static Object nativeNextEntity(long cursor) {
        return Engine.nextEntity(cursor);
    }

    @Implementation
    protected static Object nativeFirstEntity(long cursor) {
        return Engine.firstEntity(cursor);
    }

    @Implementation
    protected long nativeCount(long cursor, long maxCountOrZero) {
        // maxCountOrZero is passed through unchanged, so any cap it sets is applied by Engine.
        return Engine.count(cursor, maxCountOrZero);
    }

    @Implementation
    protected long nativeRenew(long cursor) {
        // Renewal returns the same handle, so the cursor keeps the record Engine already holds for
        // it rather than getting a new one.
        return cursor;
    }

    @Implementation
    protected int nativePropertyId(long cursor, String propertyName) {
        return Engine.propertyId(cursor, propertyName);
    }

    @Implementation
    protected List<Object> nativeGetRelationEntities(long cursor, int sourceEntityId, int relationId, long key, boolean backlink) {
        // sourceEntityId is dropped; Engine looks up the related objects from relationId, key and
        // the backlink flag alone.
        return Engine.relationEntities(cursor, relationId, key, backlink);
    }

    @Implementation
    protected void nativeModifyRelations(long cursor, int relationId, long key, long[] targetKeys, boolean remove) {
        Engine.modifyRelations(cursor, relationId, key, targetKeys, remove);
    }

    @Implementation
    protected void nativeSetBoxStoreForEntities(long cursor, Object boxStore) {
        // The BoxStore object is stored on the cursor record itself, so Engine.cur must already
        // know this handle.
        Engine.cur(cursor).boxStore = boxStore;
    }

    @Implementation
    protected long nativeGetCursorFor(long cursor, int entityId) {
        // The long returned is a cursor handle for the given entity id, as produced by
        // Engine.cursorFor.
        return Engine.cursorFor(cursor, entityId);
    }

    @Implementation
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBA1, byte[] valueBA1, int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
            int idInt3, int valueInt3, int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        // Three string pairs, one byte-array pair, three long pairs, three int pairs, one float
        // pair and one double pair are forwarded in declaration order, together with keyIfComplete
        // and flags. The long result is whatever Engine.collect returns.
        return Engine.collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    @Implementation
    protected static long collect004000(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idLong4, long valueLong4) {
        // The four long id and value pairs go to the same Engine.collect entry point, with
        // keyIfComplete and flags unchanged.
        return Engine.collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                idLong3, valueLong3, idLong4, valueLong4);
    }
}
