/*
 * Persistent badge record with names, descriptions, image ids, a type and to-one links to a school
 * subject, topic and class. The copying constructor takes the scalar fields from a Badge2, sets
 * each relation target from the value of the matching Optional, and turns the type string into a
 * BadgeType. BadgeCursor later writes these values and stores the type through TypeConverter as
 * its numeric id.
 */
package pl.obsalix.omnibus.model.dao.badge;

import android.util.SparseArray;

import app.common.Optional;

import app.content2.Badge2;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.ToOne;

import java.util.HashMap;
import java.util.Map;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

@Entity
public class Badge extends OpracowaniaEntity {

    /**
     * BadgeCursor.put sets this to the cursor's store after each write, so the entity knows which
     * store its relations belong to.
     */
    public transient BoxStore __boxStore;

    private String name;
    private String description;
    private String inactiveDescription;
    /**
     * Each ToOne is bound to its RelationInfo from BadgeEntityInfo when the object is built, so
     * creating the first Badge also initialises BadgeEntityInfo.
     */
    private ToOne<SchoolSubject> schoolSubject = new ToOne(this, BadgeEntityInfo.subjectRelation);
    private ToOne<SchoolTopic> schoolTopic = new ToOne(this, BadgeEntityInfo.topicRelation);
    private ToOne<SchoolClass> schoolClass = new ToOne(this, BadgeEntityInfo.classRelation);
    private long imageId;
    private long inactiveImageId;

    private BadgeType type;

    public Badge(){}

    public Badge(Badge2 badge,
                 Optional<SchoolSubject> schoolSubjectOptional,
                 Optional<SchoolTopic> schoolTopicOptional,
                 Optional<SchoolClass> schoolClassOptional){
        super(badge);
        this.name = badge.getName();
        this.description = badge.getDescription();
        this.inactiveDescription = badge.getInactiveDescription();
        this.schoolSubject.setTarget(schoolSubjectOptional.value);
        this.schoolTopic.setTarget(schoolTopicOptional.value);
        this.schoolClass.setTarget(schoolClassOptional.value);
        this.imageId = badge.getImageId();
        this.inactiveImageId = badge.getInactiveImageId();
        this.type = BadgeType.fromName(badge.getType());
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getInactiveDescription() {
        return inactiveDescription;
    }

    public final ToOne<SchoolSubject> getSchoolSubject() {
        return schoolSubject;
    }

    public final ToOne<SchoolTopic> getSchoolTopic() {
        return schoolTopic;
    }

    public final ToOne<SchoolClass> getSchoolClass() {
        return schoolClass;
    }

    public final long getImageId() {
        return this.imageId;
    }

    public final long getInactiveImageId() {
        return this.inactiveImageId;
    }

    public final BadgeType getType() {
        return type;
    }

    /**
     * Returns an empty string, not null, when no subject is linked.
     */
    public final String getSchoolSubjectName(){
        return this.schoolSubject.getTarget() != null ?
               this.schoolSubject.getTarget().getName()
                : "";
    }

    @Override
    public final String toString() {
        return "Badge(name=" + this.getName() + ", description=" + this.getDescription() + ", inactiveDescription=" + this.getInactiveDescription() + ", schoolSubject=" + this.getSchoolSubject() + ", schoolTopic=" + this.getSchoolTopic() + ", schoolClass=" + this.getSchoolClass() + ", imageId=" + this.getImageId() + ", inactiveImageId=" + this.getInactiveImageId() + ", type=" + this.getType() + ")";
    }

    /**
     * Each constant carries a numeric id, which is the value that gets stored, and a lower-case
     * name, which is the value fromName matches against.
     */
    public enum BadgeType {
        UNKNOWN (0, "unknown"),
        SPECIAL(1, "special"),
        PROGRESS(2, "progress"),
        CONSUME(3, "consume");

        private static final BadgeType lookup[] = values();
        private static final Map<String, BadgeType> names = new HashMap<>(lookup.length);
        private static final SparseArray<BadgeType> ids = new SparseArray<>(lookup.length);

        public final int id;
        public final String name;
        BadgeType(int id, String name){
            this.id = id;
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive. "progress" gives PROGRESS, but "Progress", an
         * unlisted name or null all give UNKNOWN, so the result is never null.
         */
        public static BadgeType fromName(String name){
            BadgeType type = names.get(name);
            return type == null ? UNKNOWN : type;
        }

        public static SparseArray<BadgeType> idLookup(){
            return ids;
        }
        static {
            for (BadgeType type : lookup) {
                names.put(type.name, type);
                ids.put(type.id, type);
            }
        }
    }

    public static class TypeConverter implements PropertyConverter<BadgeType, Integer>{

        @Override
        public BadgeType convertToEntityProperty(Integer databaseValue) {
            // A stored 2 becomes PROGRESS. An id with no constant, such as 7, comes back null from
            // the SparseArray, and so does a null column.
            return databaseValue == null ? null : BadgeType.idLookup().get(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(BadgeType entityProperty) {
            // Only the numeric id is written, so PROGRESS is stored as 2. Renaming a constant
            // leaves stored rows readable, but changing an id does not.
            return entityProperty == null ? null : entityProperty.id;
        }

    }

}
