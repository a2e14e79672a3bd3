package pl.obsalix.omnibus.model.dao.badge;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopicInfo;

import wc.c_2;
import wc.f;

import yc.g_2;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

public final class BadgeEntityInfo implements c_2<Badge> {
    public final static BadgeCursor.BadgeCursorFactory cursorFactory = new BadgeCursor.BadgeCursorFactory();
    public final static BadgeEntityInfo.BadgeIdGetter idGetter = new BadgeEntityInfo.BadgeIdGetter();
    public final static f<Badge> idProperty;
    public final static f<Badge> properties[];

    public final static bd.b_2<Badge, SchoolSubject> subjectRelation;
    public final static bd.b_2<Badge, SchoolTopic> topicRelation;
    public final static bd.b_2<Badge, SchoolClass> classRelation;
    public final static BadgeEntityInfo instance;

    @Override
    public final yc.b_2<Badge> h() {
        return idGetter;
    }

    @Override
    public final f<Badge>[] i() {
        return properties;
    }

    @Override
    public final Class<Badge> j() {
        return Badge.class;
    }

    @Override
    public final String l() {
        return "Badge";
    }

    @Override
    public final yc.a_2<Badge> n() {
        return cursorFactory;
    }

    @Override
    public final int o() {
        return 11;
    }

    public static final class BadgeIdGetter implements yc.b_2 {
        @Override
        public final long a(Object obj) {
            return ((Badge) obj).getId();
        }
    }

    static {
        // Assigned first, because every property and relation below is built with it.
        instance = new BadgeEntityInfo();
        f hash = new f<>((BadgeEntityInfo) instance, 0, 1, "hash");
        idProperty = new f<>((BadgeEntityInfo) instance, 1, 2);
        f name = new f<>((BadgeEntityInfo) instance, 2, 3, "name");
        f description = new f<>((BadgeEntityInfo) instance, 3, 4, "description");
        // The second argument is the position in properties, and the third is the id matching
        // BadgeCursor's constants. Here they differ (4 and 11), so both must be kept in step when
        // adding a field.
        f inactiveDescription = new f<>((BadgeEntityInfo) instance, 4, 11, "inactiveDescription");
        f imageId = new f<>((BadgeEntityInfo) instance, 5, 5, "imageId");
        f inactiveImageId = new f<>((BadgeEntityInfo) instance, 6, 9, "inactiveImageId");
        // The type is stored through Badge.TypeConverter as the enum's integer id.
        f type = new f<>((BadgeEntityInfo) instance, 7, 10, "type", false, "type", Badge.TypeConverter.class, Badge.BadgeType.class);
        f schoolSubjectId = new f<>((BadgeEntityInfo) instance, 8, 6, "schoolSubjectId", 0);
        f schoolTopicId = new f<>((BadgeEntityInfo) instance, 9, 7, "schoolTopicId", 0);
        f schoolClassId = new f<>((BadgeEntityInfo) instance, 10, 8, "schoolClassId", 0);
        // The order must follow each property's second argument, from 0 to 10.
        properties = new f[]{hash, idProperty, name, description, inactiveDescription, imageId, inactiveImageId, type, schoolSubjectId, schoolTopicId, schoolClassId};
        SchoolSubjectInfo subjectInfo = SchoolSubjectInfo.INSTANCE;
        g_2 subjectGetter = new g_2<Badge, SchoolSubject>() {
        };
        // Relations are built from the id properties above, so those must exist first. Badge's
        // ToOne fields read these statics.
        subjectRelation = new bd.b_2<>((BadgeEntityInfo) instance, subjectInfo, schoolSubjectId, subjectGetter);
        SchoolTopicInfo topicInfo = SchoolTopicInfo.INSTANCE;
        g_2 topicGetter = new g_2<Badge, SchoolTopic>() {
        };
        topicRelation = new bd.b_2<>((BadgeEntityInfo) instance, topicInfo, schoolTopicId, topicGetter);
        SchoolClassInfo classInfo = SchoolClassInfo.INSTANCE;
        g_2 classGetter = new g_2<Badge, SchoolClass>() {
        };
        classRelation = new bd.b_2<>((BadgeEntityInfo) instance, classInfo, schoolClassId, classGetter);
    }
}
