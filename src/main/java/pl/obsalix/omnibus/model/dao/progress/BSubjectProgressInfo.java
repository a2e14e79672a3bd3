package pl.obsalix.omnibus.model.dao.progress;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

import wc.c_2;
import wc.f;

import yc.b_2;

/**
 * Metadata for BSubjectProgress: the id getter, property list, class, name and cursor factory.
 */
public final class BSubjectProgressInfo implements c_2<BSubjectProgress> {
    public static final BSubjectProgressCursor.BSubjectProgressCursorFactory CURSOR_FACTORY = new BSubjectProgressCursor.BSubjectProgressCursorFactory();
    public static final BSubjectProgressIdGetter ID_GETTER = new BSubjectProgressIdGetter();
    /**
     * Declared before the static block, and static initializers run in textual order. So INSTANCE
     * is already non-null when each f receives it.
     */
    public static final BSubjectProgressInfo INSTANCE = new BSubjectProgressInfo();
    public static final f<BSubjectProgress> CLASS_ID_PROPERTY;
    public static final f<BSubjectProgress> SUBJECT_ID_PROPERTY;
    public static final f<BSubjectProgress> USER_ID_PROPERTY;
    public static final f<BSubjectProgress>[] PROPERTIES;

    static {
        // The first number of each f equals its position in PROPERTIES (0 to 4). Keep both in step
        // when adding a property.
        f idProperty = new f<>(INSTANCE, 0, 1);
        CLASS_ID_PROPERTY = new f<>(INSTANCE, 1, 5, "classId");
        SUBJECT_ID_PROPERTY = new f<>(INSTANCE, 2, 2, "subjectId");
        USER_ID_PROPERTY = new f<>(INSTANCE, 3, 4, "userId");
        PROPERTIES = new f[]{
                idProperty,
                CLASS_ID_PROPERTY,
                SUBJECT_ID_PROPERTY,
                USER_ID_PROPERTY,
                new f<>(INSTANCE, 4, 3, "progress", false, "progress", DiamondsProgress.DiamondsStatisticConverter.class, DiamondsProgress.class)
        };
    }

    @Override
    public final b_2<BSubjectProgress> h() {
        return ID_GETTER;
    }

    @Override
    public final f<BSubjectProgress>[] i() {
        return PROPERTIES;
    }

    @Override
    public final Class<BSubjectProgress> j() {
        return BSubjectProgress.class;
    }

    @Override
    public final String l() {
        return "BSubjectProgress";
    }

    @Override
    public final yc.a_2<BSubjectProgress> n() {
        return CURSOR_FACTORY;
    }

    @Override
    public final int o() {
        return 27;
    }

    public static final class BSubjectProgressIdGetter implements b_2 {
        @Override
        public final long a(Object object) {
            long pk = ((BSubjectProgress) object).getId();
            return pk;
        }
    }
}
