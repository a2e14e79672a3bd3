/*
 * Writes SchoolSearchResult entities to ObjectBox. put first stores any linked SchoolClass and
 * SchoolTopic that still need storing, each through its own relation cursor. It then writes the
 * time and both target ids in one native call and copies the returned id and the box store back
 * onto the entity. The nested factory lets SchoolSearchResultInfo create these cursors for a
 * transaction.
 */
package pl.obsalix.omnibus.model.pojo.search;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import io.objectbox.internal.CursorFactory;

public final class SchoolSearchResultCursor extends Cursor<SchoolSearchResult> {
    public static final SchoolSearchResultInfo.SchoolSearchResultIdGetter idGetter = SchoolSearchResultInfo.idGetter;

    @Override
    public final long getId(SchoolSearchResult entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(SchoolSearchResult entity) {
        long id;
        // The class target is stored before the entity row, so that its target id is already known
        // when the row is written below.
        ToOne<SchoolClass> toOne = entity.getSchoolClassRelation();
        if (toOne != null && toOne.internalRequiresPutTarget()) {
            Cursor<SchoolClass> targetCursor = getRelationTargetCursor(SchoolClass.class);
            try {
                toOne.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the relation cursor is released even if storing the target
                // throws.
                targetCursor.close();
            }
        }
        ToOne<SchoolTopic> toOne1 = entity.getSchoolTopicRelation();
        if (toOne1 != null && toOne1.internalRequiresPutTarget()) {
            Cursor<SchoolTopic> targetCursor = getRelationTargetCursor(SchoolTopic.class);
            try {
                // Same step for the topic link, so both target ids are settled before the collect
                // call.
                toOne1.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // Column ids 2, 3 and 4 pair with the time and the two target ids. The remaining zero and
        // null pairs fill unused slots of the fixed-shape collect call. The returned id is the one
        // ObjectBox keeps for the row.
        id = collect313311(this.cursor, entity.getId(), 3, 0, null, 0, null, 0, null, 0, null,
                insertUnixTimeColumn, entity.getInsertUnixTime(), schoolClassIdColumn, entity.getSchoolClassRelation().getTargetId(), schoolTopicIdColumn, entity.getSchoolTopicRelation().getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);
        // Every put leaves the entity tied to this cursor's store, whether the row was new or
        // updated.
        entity.__boxStore = this.boxStoreForEntities;
        return id;
    }

    public static final class SchoolSearchResultCursorFactory implements CursorFactory<SchoolSearchResult> {
        @Override
        public final Cursor<SchoolSearchResult> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SchoolSearchResultCursor(tx, cursor, boxStore);
        }
    }

    /**
     * These three column ids must stay equal to the ids of the matching Property objects in
     * SchoolSearchResultInfo.
     */
    public static final int schoolClassIdColumn = 3;

    public static final int schoolTopicIdColumn = 4;

    public static final int insertUnixTimeColumn = 2;

    public SchoolSearchResultCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SchoolSearchResultInfo.INSTANCE, boxStore);
    }

}
