/*
 * Stores a school class with a name and a ToOne link to its SchoolType. It is built either from a
 * SchoolClass2 record or empty, for the store to fill on read. Both constructors create the ToOne,
 * which SchoolClassCursor.put reads without a null check.
 */
package pl.obsalix.omnibus.model.dao.school.clazz;

import app.common.Optional;

import app.content2.SchoolClass2;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;

@Entity
public class SchoolClass extends OpracowaniaEntity {
    /**
     * Set by SchoolClassCursor after each put, so the entity's relation can reach the store.
     */
    public transient BoxStore __boxStore;
    private String name;
    private ToOne<SchoolType> schoolType;

    @Override
    public final String toString() {
        return "SchoolClass(name=" + this.getName() + ", schoolType=" + this.getSchoolType() + ")";
    }

    public SchoolClass(SchoolClass2 schoolClass2, Optional<SchoolType> schoolTypeOptional) {
        super(schoolClass2);
        this.schoolType = new ToOne(this, SchoolClassInfo.SCHOOL_TYPE_RELATION);
        this.name = schoolClass2.getName();
        this.schoolType.setTarget(schoolTypeOptional.value);
    }

    public final String getName() {
        return this.name;
    }

    public final ToOne<SchoolType> getSchoolType() {
        return this.schoolType;
    }

    public SchoolClass() {
        this.schoolType = new ToOne(this, SchoolClassInfo.SCHOOL_TYPE_RELATION);
    }
}
