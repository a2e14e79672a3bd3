/*
 * Writes Handbook rows: put stores a pending SchoolSubject target first, writes title, publisher,
 * subject id and hash in one collect call, sets the returned id and the store on the handbook,
 * then applies pending changes of both ToMany relations.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.author.Author;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

import io.objectbox.internal.CursorFactory;

public final class HandbookCursor extends Cursor {
    public static final HandbookEntityInfo.HandbookIdGetter idGetter = HandbookEntityInfo.idGetter;
    /**
     * Property ids of the stored columns; hash uses property id 1.
     */
    public static final int hashOffset = 1, titleOffset = 3, publisherOffset = 4, schoolSubjectIdOffset = 5;

    public HandbookCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HandbookEntityInfo.entityInfo, boxStore);
    }

    @Override
    public final long getId(Object data) {
        return idGetter.getId((Handbook) data);
    }

    @Override
    public final long put(Object entity) {
        final Handbook handbook = (Handbook) entity;
        {
            ToOne<SchoolSubject> relationInfo = handbook.getSchoolSubject();
            // Putting a pending subject first gives it an id, so getTargetId below writes a real
            // link; finally closes the target cursor even if the put throws.
            if (relationInfo != null && relationInfo.internalRequiresPutTarget()) {
                final Cursor targetCursor = getRelationTargetCursor(SchoolSubject.class);
                try {
                    relationInfo.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        final String title = handbook.getTitle();
        final int titleOffsetOrZero = title != null ? titleOffset : 0;
        final String publisher = handbook.getPublisher();
        // A null title or publisher gets offset 0, which leaves that string slot out of the write.
        final int publisherOffsetOrZero = publisher != null ? publisherOffset : 0;
        long id = collect313311(cursor, handbook.getId(), 3, titleOffsetOrZero, title, publisherOffsetOrZero, publisher, 0, null, 0, null, schoolSubjectIdOffset, handbook.getSchoolSubject().getTargetId(), hashOffset, handbook.getHash(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, (float) 0, 0, 0);
        handbook.setId(id);
        handbook.__boxStore = boxStoreForEntities;
        // These run only after setId and the store are set, so the link changes are applied to the
        // handbook that was just written.
        checkApplyToManyToDb(handbook.getSchoolClasses(), SchoolClass.class);
        checkApplyToManyToDb(handbook.getAuthors(), Author.class);
        return id;

    }


    public static final class HandbookCursorFactory implements CursorFactory<Handbook>
    {
        @Override
        public final Cursor<Handbook> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HandbookCursor(tx, cursor, boxStore);
        }
    }
}
