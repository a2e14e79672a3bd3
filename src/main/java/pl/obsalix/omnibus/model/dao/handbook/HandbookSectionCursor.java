/*
 * Writes HandbookSection entities into an ObjectBox cursor, one cursor per transaction handle
 * created by the factory. put first stores any unsaved parent section or handbook through their
 * own cursors. It then packs strings, numbers and relation ids into one native collect call keyed
 * by the property ids declared here. Finally it writes the assigned id back into the entity.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

public final class HandbookSectionCursor extends Cursor<HandbookSection> {

    public static final class HandbookSectionCursorFactory implements CursorFactory<HandbookSection> {
        @Override
        public final Cursor<HandbookSection> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreDartsPointer) {
            return new HandbookSectionCursor(tx, cursorHandle, boxStoreDartsPointer);
        }
    }

    /**
     * Shares the id getter owned by HandbookSectionEntityInfo, so both classes read ids the same
     * way.
     */
    public static final HandbookSectionEntityInfo.HandbookSectionIdGetter idGetter =
            HandbookSectionEntityInfo.idGetter;

    // Model ids of the stored properties.
    public static final int hashPropertyId = 1;
    public static final int titlePropertyId = 3;
    public static final int pagePropertyId = 4;
    public static final int topicIdsPropertyId = 8;
    public static final int orderPropertyId = 9;
    public static final int parentSectionIdPropertyId = 6;
    public static final int handbookIdPropertyId = 7;

    /**
     * Turns the long[] topicIds into the String form the topicIds property stores.
     */
    public final OpracowaniaEntity.LongArrayConverter topicIdsConverter = new OpracowaniaEntity.LongArrayConverter();

    public HandbookSectionCursor(Transaction tx, long cursor, BoxStore boxStoreDartsPointer) {
        super(tx, cursor, HandbookSectionEntityInfo.entityInfo, boxStoreDartsPointer);
    }

    @Override
    public final long getId(HandbookSection entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(HandbookSection entity) {
        // A ToOne whose target is new must have that target put first so getTargetId below has an
        // id to write. Each target cursor is closed in finally so it is released even if that put
        // fails.
        ToOne<HandbookSection> parentSection = entity.getParentSection();
        if(parentSection != null && parentSection.internalRequiresPutTarget()) {
            @SuppressWarnings({"rawtypes", "unchecked"}) Cursor targetCursor = getRelationTargetCursor(HandbookSection.class);
            try { parentSection.internalPutTarget(targetCursor); } finally { targetCursor.close(); }
        }
        ToOne<Handbook> handbook = entity.getHandbook();
        if(handbook != null && handbook.internalRequiresPutTarget()) {
            @SuppressWarnings({"rawtypes", "unchecked"}) Cursor targetCursor = getRelationTargetCursor(Handbook.class);
            try { handbook.internalPutTarget(targetCursor); } finally { targetCursor.close(); }
        }
        String title = entity.getTitle();
        // A property id of 0 makes collect skip the slot, so a null title or null topicIds is left
        // unwritten instead of stored.
        int __id3 = title != null ? titlePropertyId : 0;
        long[] topicIds = entity.getTopicIds();
        int __id4 = topicIds != null ? topicIdsPropertyId : 0;
        String topicIds_data = topicIds != null ? topicIdsConverter.convertToDatabaseValue(topicIds) : null;
        // Slots run as strings, byte array, longs, ints, float, double. Here the long slots carry
        // the parent id, handbook id and hash, the ints carry page and order, and unused slots get
        // id 0. An entity id of 0 gets a new id, returned as the result.
        long __assignedId =
                Cursor.collect313311(cursor, entity.getId(), 3, __id3, title, __id4, topicIds_data,
                0, null, 0, null,
                parentSectionIdPropertyId, entity.getParentSection().getTargetId(),
                handbookIdPropertyId, entity.getHandbook().getTargetId(),
                hashPropertyId, entity.getHash(),
                pagePropertyId, entity.getPage(),
                orderPropertyId, entity.getOrder(),
                0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        // Records the owning store on the entity next to its new id.
        entity.__boxStore = boxStoreForEntities;
        return __assignedId;
    }
}
