/*
 * Holds one school subject as an ObjectBox entity, with its name copied from a SchoolSubject2
 * response and a to-many link to school classes. Icon resources are looked up on first use by the
 * entity id in SubjectConstants.subjectsById and cached in the icon field. Both icon getters share
 * that cache, so whichever runs first does the lookup.
 */
package pl.obsalix.omnibus.model.dao.school.subject;

import app.content2.SchoolSubject2;

import subjects.SubjectResources;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;

@Entity
public class SchoolSubject extends OpracowaniaEntity {

  public static final int WHITE_ICON = 1;

  /**
   * Set by SchoolSubjectCursor.put to the cursor's store after each write.
   */
  public transient BoxStore __boxStore;

  public final ToMany<SchoolClass> getSchoolClasses() {
    return schoolClasses;
  }

  private ToMany<SchoolClass> schoolClasses = new ToMany<>(this, SchoolSubjectInfo.SCHOOL_CLASSES_RELATION);

  // Looked up lazily by the subject id.
  private SubjectResources icon = null;

  // WHITE_ICON selects the white icon, any other value the gray one.
  public final int getIconUrl(int whiteOrGray) {
    if (icon == null) {
      // An id with no entry in subjectsById gets the placeholder subject's resources instead.
      icon = SubjectConstants.subjectsById.get((int)getId(), SubjectConstants.placeholderSubject);
    }
    return whiteOrGray == WHITE_ICON ? icon.whiteIcon : icon.grayIcon;
  }

  public final String getIconPath(){
    if (icon == null) {
      // Same lookup as in getIconUrl; after either getter has run once, the cached entry is
      // reused.
      icon = SubjectConstants.subjectsById.get((int)getId(), SubjectConstants.placeholderSubject);
    }
    return icon.path;
  }

  public final String getName() {
    return name;
  }

  private String name;

  @Override
  public final String toString() {
    return "SchoolSubject(name=" + this.name + ", schoolClasses=" + this.schoolClasses + ", icon=" + this.icon + ")";
  }

  public SchoolSubject() {
  }


  public SchoolSubject(SchoolSubject2 subjectResponse) {
    super(subjectResponse);
    this.name = subjectResponse.getName();
  }
}
