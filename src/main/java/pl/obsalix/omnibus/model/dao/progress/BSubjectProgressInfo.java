/*
 * Describes the BSubjectProgress entity to ObjectBox: its property table, id getter, cursor
 * factory and entity id 27. Queries can use the public Property constants, and
 * BSubjectProgressCursor takes ID_GETTER and INSTANCE from here.
 */
package pl.obsalix.omnibus.model.dao.progress;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

public final class BSubjectProgressInfo implements EntityInfo<BSubjectProgress> {
    public static final BSubjectProgressCursor.BSubjectProgressCursorFactory CURSOR_FACTORY = new BSubjectProgressCursor.BSubjectProgressCursorFactory();
    public static final BSubjectProgressIdGetter ID_GETTER = new BSubjectProgressIdGetter();
    /**
     * Must stay above the static block, because Java runs static initialisers in textual order and
     * each Property is built with INSTANCE.
     */
    public static final BSubjectProgressInfo INSTANCE = new BSubjectProgressInfo();
    public static final Property<BSubjectProgress> CLASS_ID_PROPERTY;
    public static final Property<BSubjectProgress> SUBJECT_ID_PROPERTY;
    public static final Property<BSubjectProgress> USER_ID_PROPERTY;
    public static final Property<BSubjectProgress>[] PROPERTIES;

    static {
        // Each Property takes its position in PROPERTIES first and then its property id. The ids
        // (id 1, classId 5, subjectId 2, userId 4, progress 3) have to equal the ones
        // BSubjectProgressCursor writes with.
        Property idProperty = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
        CLASS_ID_PROPERTY = new Property<>(INSTANCE, 1, 5, long.class, "classId");
        SUBJECT_ID_PROPERTY = new Property<>(INSTANCE, 2, 2, long.class, "subjectId");
        USER_ID_PROPERTY = new Property<>(INSTANCE, 3, 4, long.class, "userId");
        PROPERTIES = new Property[]{
                idProperty,
                CLASS_ID_PROPERTY,
                SUBJECT_ID_PROPERTY,
                USER_ID_PROPERTY,
                new Property<>(INSTANCE, 4, 3, byte[].class, "progress", false, "progress", DiamondsProgress.DiamondsStatisticConverter.class, DiamondsProgress.class)
        };
    }

    @Override
    public final IdGetter<BSubjectProgress> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public final Property<BSubjectProgress>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<BSubjectProgress> getEntityClass() {
        return BSubjectProgress.class;
    }

    @Override
    public final String getEntityName() {
        return "BSubjectProgress";
    }

    @Override
    public final CursorFactory<BSubjectProgress> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public final int getEntityId() {
        return 27;
    }

    public static final class BSubjectProgressIdGetter implements IdGetter {
        @Override
        public final long getId(Object object) {
            long pk = ((BSubjectProgress) object).getId();
            return pk;
        }
    }

    @Override
    public String getDbName() {
        return "BSubjectProgress";
    }

    @Override
    public Property<BSubjectProgress> getIdProperty() {
        // Relies on the id property being at position 0 in PROPERTIES.
        return PROPERTIES[0];
    }
}
