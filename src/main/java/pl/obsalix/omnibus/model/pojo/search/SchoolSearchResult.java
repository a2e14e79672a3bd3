/*
 * Stores one search hit as two to-one links, one to a SchoolTopic and one to a SchoolClass, plus
 * the time it was created. The two-argument constructor sets both link targets and records the
 * time. When the entity is stored, SchoolSearchResultCursor reads the links' target ids and the
 * time, then writes the assigned id and the box store back onto it. Scope and type are not stored
 * here; they are reached through the linked topic and class. Equality and hashing use only the two
 * link objects, not the id or the time.
 */
package pl.obsalix.omnibus.model.pojo.search;

import app.common.CoreUtils;

import entity.Result;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;

@Entity
public class SchoolSearchResult implements Result {
    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Set by SchoolSearchResultCursor.put to the cursor's box store after each store; marked
     * transient so Java serialization leaves it out.
     */
    public transient BoxStore __boxStore;

    private long id;

    /**
     * Both links are built from SchoolSearchResultInfo's relation descriptors at field
     * initialisation, so every constructor starts with the two link objects present.
     */
    private ToOne<SchoolTopic> schoolTopic = new ToOne<>(SchoolSearchResult.this, SchoolSearchResultInfo.schoolTopicRelation);
    private ToOne<SchoolClass> schoolClass = new ToOne<>(SchoolSearchResult.this, SchoolSearchResultInfo.schoolClassRelation);

    public final ToOne<SchoolScope> getSchoolScope() {
        // Goes through the topic link; if that link resolves to no topic, this throws a
        // NullPointerException.
        return schoolTopic.getTarget().getSchoolScope();
    }

    public final ToOne<SchoolType> getSchoolType() {
        // Goes through the class link, with the same NullPointerException when no class target is
        // resolved.
        return schoolClass.getTarget().getSchoolType();
    }

    private long insertUnixTime;

    public SchoolSearchResult() {
    }

    public final ToOne<SchoolClass> getSchoolClassRelation() {
        return schoolClass;
    }


    public SchoolSearchResult(SchoolTopic schoolTopic, SchoolClass schoolClass) {
        this.schoolTopic.setTarget(schoolTopic);
        this.schoolClass.setTarget(schoolClass);
        // Only this constructor records the time; the no-argument constructor leaves it at 0.
        this.insertUnixTime = CoreUtils.currentTimeSeconds();
    }

    public final ToOne<SchoolTopic> getSchoolTopicRelation() {
        return schoolTopic;
    }

    public final long getInsertUnixTime() {
        return insertUnixTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchoolSearchResult)) {
            return false;
        }
        SchoolSearchResult other = (SchoolSearchResult) obj;
        ToOne<SchoolClass> this$schoolClass = this.getSchoolClassRelation();
        ToOne<SchoolClass> other$schoolClass = other.getSchoolClassRelation();
        // Each link is compared with its own equals, and a pair of nulls counts as equal.
        if (this$schoolClass == null ? other$schoolClass != null : !this$schoolClass.equals(other$schoolClass))
            return false;
        ToOne<SchoolTopic> this$schoolTopic = this.getSchoolTopicRelation();
        ToOne<SchoolTopic> other$schoolTopic = other.getSchoolTopicRelation();
        if (this$schoolTopic == null ? other$schoolTopic != null : !this$schoolTopic.equals(other$schoolTopic))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        ToOne<SchoolClass> $schoolClass = this.getSchoolClassRelation();
        // Starts at 1, multiplies by 59 per field and adds 43 for a null field; for example, link
        // hashes 5 and 7 give (1*59+5)*59+7 = 3783.
        result = result * PRIME + ($schoolClass == null ? 43 : $schoolClass.hashCode());
        ToOne<SchoolTopic> $schoolTopic = this.getSchoolTopicRelation();
        result = result * PRIME + ($schoolTopic == null ? 43 : $schoolTopic.hashCode());
        return result;
    }
}
