/*
 * Writes BSubjectProgress entities into the ObjectBox store. put converts progress with
 * DiamondsStatisticConverter, passes it with the three long fields to the native collect call, and
 * then stores the returned id back on the entity. The nested factory creates a cursor for each
 * transaction.
 */
package pl.obsalix.omnibus.model.dao.progress;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import io.objectbox.internal.CursorFactory;

public final class BSubjectProgressCursor extends Cursor {
    public static final int PROGRESS_PROPERTY;
    public static final BSubjectProgressInfo.BSubjectProgressIdGetter ID_GETTER = BSubjectProgressInfo.ID_GETTER;
    public static final int CLASS_ID_PROPERTY;
    public static final int SUBJECT_ID_PROPERTY;
    public static final int USER_ID_PROPERTY;
    public final DiamondsProgress.DiamondsStatisticConverter progressConverter = new DiamondsProgress.DiamondsStatisticConverter();

    @Override
    public final long getId(Object o) {
        BSubjectProgress entity = (BSubjectProgress) o;
        return entity.getId();
    }

    @Override
    public final long put(Object o) {
        BSubjectProgress entity = (BSubjectProgress) o;
        DiamondsProgress progress = entity.getProgress();
        // A null progress gets slot id 0, which makes collect skip the byte-array slot, so the
        // converter is not called and nothing is stored for it.
        int progressIndex = progress != null ? PROGRESS_PROPERTY : 0;
        // Arguments come in (property id, value) pairs grouped by type: three string slots, one
        // byte array, three longs, then int, float and double slots. Every slot with id 0 is
        // unused here.
        long id = collect313311(cursor, entity.getId(), 3,
                0, null,
                0, null,
                0, null,
                progressIndex, progressIndex != 0 ? progressConverter.convertToDatabaseValue(progress) : null,
                CLASS_ID_PROPERTY, entity.getClassId(),
                SUBJECT_ID_PROPERTY, entity.getSubjectId(),
                USER_ID_PROPERTY, entity.getUserId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the returned id back makes a later put of the same object update this record
        // instead of adding a new one.
        entity.setId(id);
        return id;
    }

    public BSubjectProgressCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BSubjectProgressInfo.INSTANCE, boxStore);
    }

    // Property ids used when writing an entity.
    static {
        // These must equal the property ids declared in BSubjectProgressInfo (classId 5, subjectId
        // 2, userId 4, progress 3); otherwise a value would be written under another property.
        CLASS_ID_PROPERTY = 5;
        SUBJECT_ID_PROPERTY = 2;
        USER_ID_PROPERTY = 4;
        PROGRESS_PROPERTY = 3;
    }

    /**
     * Creates cursors for {@link BSubjectProgress}.
     */
    public static final class BSubjectProgressCursorFactory implements CursorFactory<BSubjectProgress> {
        @Override
        public final Cursor<BSubjectProgress> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BSubjectProgressCursor(tx, cursor, boxStore);
        }
    }
}
