/*
 * Describes the Badge entity to ObjectBox: its name, entity id 11, its eleven properties, how to
 * read its id and which cursor factory writes it. It also holds three RelationInfo objects that
 * tie the schoolSubjectId, schoolTopicId and schoolClassId columns to SchoolSubject, SchoolTopic
 * and SchoolClass. Badge's ToOne fields are built from these relations, so everything here must be
 * ready before the first Badge exists.
 */
package pl.obsalix.omnibus.model.dao.badge;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopicInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.ToOneGetter;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class BadgeEntityInfo implements EntityInfo<Badge> {
    public final static BadgeCursor.BadgeCursorFactory cursorFactory = new BadgeCursor.BadgeCursorFactory();
    public final static BadgeEntityInfo.BadgeIdGetter idGetter = new BadgeEntityInfo.BadgeIdGetter();
    public final static Property<Badge> idProperty;
    public final static Property<Badge> properties[];

    public final static RelationInfo<Badge, SchoolSubject> subjectRelation;
    public final static RelationInfo<Badge, SchoolTopic> topicRelation;
    public final static RelationInfo<Badge, SchoolClass> classRelation;
    public final static BadgeEntityInfo instance;

    @Override
    public final IdGetter<Badge> getIdGetter() {
        return idGetter;
    }

    @Override
    public final Property<Badge>[] getAllProperties() {
        return properties;
    }

    @Override
    public final Class<Badge> getEntityClass() {
        return Badge.class;
    }

    @Override
    public final String getEntityName() {
        return "Badge";
    }

    @Override
    public final CursorFactory<Badge> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final int getEntityId() {
        return 11;
    }

    public static final class BadgeIdGetter implements IdGetter {
        @Override
        public final long getId(Object obj) {
            return ((Badge) obj).getId();
        }
    }

    static {
        // This assignment must run before the Property and RelationInfo objects below, because
        // each of them takes instance as its owner.
        instance = new BadgeEntityInfo();
        // The second argument is the position in properties and the third is the property id. The
        // two differ from description on: for example, inactiveDescription is position 4 but id
        // 11. Each id must equal the matching constant in BadgeCursor.
        Property hash = new Property<>(instance, 0, 1, int.class, "hash");
        idProperty = new Property<>(instance, 1, 2, long.class, "id", true, "id");
        Property name = new Property<>(instance, 2, 3, String.class, "name");
        Property description = new Property<>(instance, 3, 4, String.class, "description");
        Property inactiveDescription = new Property<>(instance, 4, 11, String.class, "inactiveDescription");
        Property imageId = new Property<>(instance, 5, 5, long.class, "imageId");
        Property inactiveImageId = new Property<>(instance, 6, 9, long.class, "inactiveImageId");
        // Stored as an int and mapped to Badge.BadgeType through Badge.TypeConverter.
        Property type = new Property<>(instance, 7, 10, int.class, "type", false, "type", Badge.TypeConverter.class, Badge.BadgeType.class);
        // Each of these three long columns is handed to a RelationInfo below as the column that
        // holds that relation's target id.
        Property schoolSubjectId = new Property<>(instance, 8, 6, long.class, "schoolSubjectId", true);
        Property schoolTopicId = new Property<>(instance, 9, 7, long.class, "schoolTopicId", true);
        Property schoolClassId = new Property<>(instance, 10, 8, long.class, "schoolClassId", true);
        // The array order follows the position arguments 0 to 10, so properties[i] is the property
        // at position i.
        properties = new Property[]{hash, idProperty, name, description, inactiveDescription, imageId, inactiveImageId, type, schoolSubjectId, schoolTopicId, schoolClassId};
        SchoolSubjectInfo subjectInfo = SchoolSubjectInfo.INSTANCE;
        // Each ToOneGetter lets its relation reach the matching ToOne field of a Badge.
        ToOneGetter subjectGetter = new ToOneGetter<Badge, SchoolSubject>() {
            public ToOne<SchoolSubject> getToOne(Badge entity) {
                return entity.getSchoolSubject();
            }
        };
        // Links Badge to SchoolSubject through schoolSubjectId. The topic and class relations
        // below follow the same pattern.
        subjectRelation = new RelationInfo<>(instance, subjectInfo, schoolSubjectId, subjectGetter);
        SchoolTopicInfo topicInfo = SchoolTopicInfo.INSTANCE;
        ToOneGetter topicGetter = new ToOneGetter<Badge, SchoolTopic>() {
            public ToOne<SchoolTopic> getToOne(Badge entity) {
                return entity.getSchoolTopic();
            }
        };
        topicRelation = new RelationInfo<>(instance, topicInfo, schoolTopicId, topicGetter);
        SchoolClassInfo classInfo = SchoolClassInfo.INSTANCE;
        ToOneGetter classGetter = new ToOneGetter<Badge, SchoolClass>() {
            public ToOne<SchoolClass> getToOne(Badge entity) {
                return entity.getSchoolClass();
            }
        };
        classRelation = new RelationInfo<>(instance, classInfo, schoolClassId, classGetter);
    }

    @Override
    public String getDbName() {
        return "Badge";
    }

    @Override
    public Property<Badge> getIdProperty() {
        return idProperty;
    }
}
