/*
 * Stores a school scope: a name, a lowercase search form of it, a ToOne to its SchoolSubject and a
 * ToMany of SchoolClass entries. It is built either from a SchoolScope2 record or empty, for the
 * store to fill on read. Both constructors create the two relation objects, because
 * SchoolScopeCursor.put reads both of them.
 */
package pl.obsalix.omnibus.model.dao.school.scope;

import app.common.Optional;
import app.common.StringUtils;

import app.content2.SchoolScope2;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.Locale;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

@Entity
public class SchoolScope extends OpracowaniaEntity {
    /**
     * A fixed Polish locale, so lowercasing gives the same result whatever the device's default
     * locale is.
     */
    private static final Locale LOCALE = new Locale("pl", "PL");
    public transient BoxStore __boxStore;
    private ToOne<SchoolSubject> schoolSubject;
    private ToMany<SchoolClass> schoolClasses;
    private String name;
    private String qName;

    @Override
    public final String toString() {
        return "SchoolScope(name=" + this.getName() + ", schoolClasses=" + this.getSchoolClasses() + ", schoolSubject=" + this.getSchoolSubject() + ", qName=" + this.getQName() + ")";
    }

    public SchoolScope(SchoolScope2 schoolScope2, Optional<SchoolSubject> schoolSubjectOptional) {
        super(schoolScope2);
        this.schoolSubject = new ToOne(this, SchoolScopeInfo.SCHOOL_SUBJECT_RELATION);
        this.schoolClasses = new ToMany(this, SchoolScopeInfo.SCHOOL_CLASSES_RELATION);
        this.name = schoolScope2.getName();
        // qName is computed once here from the name. It is lowercased with the Polish locale, e.g.
        // "Matematyka" becomes "matematyka", then passed through removeDiacritics. The name must
        // be non-null at this point; the no-argument constructor leaves both name and qName null.
        this.qName = StringUtils.removeDiacritics(this.name.toLowerCase(LOCALE));
        this.schoolSubject.setTarget(schoolSubjectOptional.value);
    }

    public final ToMany<SchoolClass> getSchoolClasses() {
        return this.schoolClasses;
    }

    public final ToOne<SchoolSubject> getSchoolSubject() {
        return this.schoolSubject;
    }

    /**
     * Reads the id straight from the ToOne, so it is 0 while no target is set.
     */
    public final long getSchoolSubjectId() {
        return this.schoolSubject.getTargetId();
    }

    public final String getName() {
        return this.name;
    }

    public final String getQName() {
        return this.qName;
    }

    public SchoolScope() {
        this.schoolSubject = new ToOne(this, SchoolScopeInfo.SCHOOL_SUBJECT_RELATION);
        this.schoolClasses = new ToMany(this, SchoolScopeInfo.SCHOOL_CLASSES_RELATION);
    }
}
