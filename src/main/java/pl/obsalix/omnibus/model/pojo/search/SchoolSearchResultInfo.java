package pl.obsalix.omnibus.model.pojo.search;

import bd.b_2;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopicInfo;

import wc.f;

import yc.g_2;

/**
 * ObjectBox metadata of the SchoolSearchResult entity: properties, relations, id getter and cursor factory.
 */
public final class SchoolSearchResultInfo implements wc.c_2<SchoolSearchResult> {
    /**
     * Must stay the first static field. The properties and relations below pass INSTANCE, and Java
     * runs static initializers top to bottom, so a later declaration would hand them null.
     */
    public static final SchoolSearchResultInfo INSTANCE = new SchoolSearchResultInfo();

    public static final SchoolSearchResultCursor.SchoolSearchResultCursorFactory cursorFactory = new SchoolSearchResultCursor.SchoolSearchResultCursorFactory();
    public static final SchoolSearchResultIdGetter idGetter = new SchoolSearchResultIdGetter();

    /**
     * The first argument equals the property's index in allProperties (0 to 3). The second is the
     * column number the cursor writes to.
     */
    public static final f<SchoolSearchResult> insertUnixTimeProperty = new f<>(INSTANCE, 1, 2, "insertUnixTime");
    public static final f<SchoolSearchResult> schoolClassIdProperty =
            new f<SchoolSearchResult>(SchoolSearchResultInfo.INSTANCE, 2, 3, "schoolClassId", 0);

    public static final f<SchoolSearchResult> schoolTopicIdProperty =
            new f<SchoolSearchResult>(SchoolSearchResultInfo.INSTANCE, 3, 4, "schoolTopicId", 0);

    // The first entry is the id property.
    public static final f<SchoolSearchResult>[] allProperties = new f[]{
            new f<>(INSTANCE, 0, 1),
            insertUnixTimeProperty,
            schoolClassIdProperty,
            schoolTopicIdProperty,
    };

    /**
     * Each relation refers to a property declared above it, so those properties must keep that
     * order.
     */
    public static final b_2<SchoolSearchResult, SchoolClass> schoolClassRelation =
            new b_2<>(SchoolSearchResultInfo.INSTANCE, SchoolClassInfo.INSTANCE, schoolClassIdProperty, new g_2<SchoolSearchResult, SchoolClass>() {
            });

    public static final b_2<SchoolSearchResult, SchoolTopic> schoolTopicRelation =
            new b_2<>(SchoolSearchResultInfo.INSTANCE, SchoolTopicInfo.INSTANCE, schoolTopicIdProperty, new g_2<SchoolSearchResult, SchoolTopic>() {
            });

    @Override
    public final String l() {
        // Returns the entity name, which must match the class name.
        return "SchoolSearchResult";
    }

    @Override
    public final Class<SchoolSearchResult> j() {
        return SchoolSearchResult.class;
    }

    @Override
    public final int o() {
        // This value is fixed and is not derived from any property here.
        return 26;
    }

    @Override
    public final yc.b_2<SchoolSearchResult> h() {
        return idGetter;
    }

    @Override
    public final yc.a_2<SchoolSearchResult> n() {
        return cursorFactory;
    }

    @Override
    public final f<SchoolSearchResult>[] i() {
        return allProperties;
    }

    public static final class SchoolSearchResultIdGetter implements yc.b_2<SchoolSearchResult> {
        @Override
        public final long a(SchoolSearchResult object) {
            return object.getId();
        }
    }
}
