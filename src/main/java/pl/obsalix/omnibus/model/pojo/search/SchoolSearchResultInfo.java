/*
 * Describes the SchoolSearchResult entity to ObjectBox: its name, entity id, four stored
 * properties, two to-one relations, the id getter and the cursor factory. Static fields are
 * initialised in declaration order, so INSTANCE exists before the properties and relations that
 * reference it. Each relation ties a ToOne on the entity to its id property. SchoolSearchResult
 * builds its links from those relations, and SchoolSearchResultCursor uses the id getter and the
 * factory.
 */
package pl.obsalix.omnibus.model.pojo.search;

import io.objectbox.relation.RelationInfo;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopicInfo;

import io.objectbox.Property;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox metadata of the SchoolSearchResult entity: properties, relations, id getter and cursor factory.
 */
public final class SchoolSearchResultInfo implements EntityInfo<SchoolSearchResult> {
    /**
     * Declared first, so the property and relation initialisers below receive a non-null INSTANCE.
     */
    public static final SchoolSearchResultInfo INSTANCE = new SchoolSearchResultInfo();

    public static final SchoolSearchResultCursor.SchoolSearchResultCursorFactory cursorFactory = new SchoolSearchResultCursor.SchoolSearchResultCursorFactory();
    public static final SchoolSearchResultIdGetter idGetter = new SchoolSearchResultIdGetter();

    /**
     * Arguments are the entity info, the position in allProperties, the property id, the type and
     * the name. Positions run 0 to 3 and ids 1 to 4, and ids 2 to 4 must match the cursor's column
     * constants.
     */
    public static final Property<SchoolSearchResult> insertUnixTimeProperty = new Property<>(INSTANCE, 1, 2, long.class, "insertUnixTime");
    /**
     * Holds the SchoolClass target id that the cursor writes to column 3.
     */
    public static final Property<SchoolSearchResult> schoolClassIdProperty =
            new Property<SchoolSearchResult>(SchoolSearchResultInfo.INSTANCE, 2, 3, long.class, "schoolClassId", true);

    /**
     * Holds the SchoolTopic target id that the cursor writes to column 4.
     */
    public static final Property<SchoolSearchResult> schoolTopicIdProperty =
            new Property<SchoolSearchResult>(SchoolSearchResultInfo.INSTANCE, 3, 4, long.class, "schoolTopicId", true);

    // The first entry is the id property.
    public static final Property<SchoolSearchResult>[] allProperties = new Property[]{
            new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id"),
            insertUnixTimeProperty,
            schoolClassIdProperty,
            schoolTopicIdProperty,
    };

    /**
     * Pairs schoolClassIdProperty with SchoolClassInfo. The getter hands ObjectBox the entity's
     * own ToOne, so the class target can be read or resolved through it.
     */
    public static final RelationInfo<SchoolSearchResult, SchoolClass> schoolClassRelation =
            new RelationInfo<>(SchoolSearchResultInfo.INSTANCE, SchoolClassInfo.INSTANCE, schoolClassIdProperty, new ToOneGetter<SchoolSearchResult, SchoolClass>() {
                public ToOne<SchoolClass> getToOne(SchoolSearchResult entity) {
                    return entity.getSchoolClassRelation();
                }
            });

    /**
     * Same pairing for the topic, using schoolTopicIdProperty and SchoolTopicInfo.
     */
    public static final RelationInfo<SchoolSearchResult, SchoolTopic> schoolTopicRelation =
            new RelationInfo<>(SchoolSearchResultInfo.INSTANCE, SchoolTopicInfo.INSTANCE, schoolTopicIdProperty, new ToOneGetter<SchoolSearchResult, SchoolTopic>() {
                public ToOne<SchoolTopic> getToOne(SchoolSearchResult entity) {
                    return entity.getSchoolTopicRelation();
                }
            });

    @Override
    public final String getEntityName() {
        return "SchoolSearchResult";
    }

    @Override
    public final Class<SchoolSearchResult> getEntityClass() {
        return SchoolSearchResult.class;
    }

    @Override
    public final int getEntityId() {
        // Must equal the id this entity has in the store's model; changing it breaks the mapping
        // between stored rows and this class.
        return 26;
    }

    @Override
    public final IdGetter<SchoolSearchResult> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<SchoolSearchResult> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final Property<SchoolSearchResult>[] getAllProperties() {
        return allProperties;
    }

    public static final class SchoolSearchResultIdGetter implements IdGetter<SchoolSearchResult> {
        @Override
        public final long getId(SchoolSearchResult object) {
            // Reads the id field through the entity's getter; new entities report 0 until a put
            // assigns one.
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        // Returns the same text as getEntityName, so the stored name and the entity name coincide.
        return "SchoolSearchResult";
    }

    @Override
    public Property<SchoolSearchResult> getIdProperty() {
        // Depends on the id property being the first entry of allProperties.
        return allProperties[0];
    }
}
