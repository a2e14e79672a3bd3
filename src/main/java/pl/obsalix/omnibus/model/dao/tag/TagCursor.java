/*
 * Writes Tag objects to the ObjectBox store within a transaction. put sends name, qName and hash,
 * each tagged with the property id declared in TagInfo, in one collect call and then sets the id
 * the store returns on the entity. The nested factory lets TagInfo supply cursors of this type.
 */
package pl.obsalix.omnibus.model.dao.tag;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class TagCursor extends Cursor<Tag> {
    public final static TagInfo.TagIdGetter ID_GETTER = TagInfo.idGetter;

    // Property ids as declared in TagInfo
    public final static int __ID_name = 3;
    /**
     * Must match the ids passed to the Property objects in TagInfo (hash 1, name 3, qName 6).
     */
    public final static int __ID_qName = 6;
    public final static int __ID_hash = 1;

    @Override
    public long getId(final Tag entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A factory to create TagCursor instances
     */
    static public final class TagCursorFactory implements CursorFactory<Tag> {
        @Override
        public Cursor<Tag> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TagCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public TagCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TagInfo.info, boxStore);
    }

    @Override
    public long put(Tag entity) {
        String name = entity.name;
        // A null string passes property id 0, as the unused slots do, so that value is left out of
        // the write.
        int __id3 = name != null ? __ID_name : 0;
        String qName = entity.qName;
        int __id6 = qName != null ? __ID_qName : 0;

        // name and qName take the first two string slots and hash the first int slot; the rest are
        // passed as 0 or null.
        long __assignedId = collect313311(this.cursor, entity.getId(), 3, __id3, name, __id6, qName, 0, null, 0, null, __ID_hash, entity.getHash(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The returned id goes back onto the entity, so the caller's object matches the row that
        // was written.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
