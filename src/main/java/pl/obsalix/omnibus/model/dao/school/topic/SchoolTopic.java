/*
 * Holds one school topic as an ObjectBox entity built from a Topic2 row. It keeps the name, a
 * search form of the name, a to-one link to a school scope and to-many links to school classes and
 * tags. The search form is computed once, in the constructor. getClosestClass sorts a copy of the
 * linked classes with a shared comparator and returns the first one.
 */
package pl.obsalix.omnibus.model.dao.school.topic;

import app.common.Optional;
import app.common.StringUtils;

import content.Topic2;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.tag.Tag;

import sorting.IndexedComparator;

@Entity
public class SchoolTopic extends OpracowaniaEntity {


  public static final int NO_ID;

  /**
   * Set by SchoolTopicCursor.put to the cursor's store after each write.
   */
  public transient BoxStore __boxStore;

  // Throws when the topic has no school classes.
  public final SchoolClass getClosestClass() throws IndexOutOfBoundsException, NullPointerException {
    // Sorting a copy leaves the ToMany's own order untouched; the comparator alone decides which
    // class comes first.
    final ArrayList arrayList = new ArrayList<Object>(this.schoolClasses);
    Collections.sort(arrayList, COMPARATOR_CLOSEST_CLASS);
    return ((SchoolClass) arrayList.get(0));
  }

  private ToMany<SchoolClass> schoolClasses = new ToMany<>(this, SchoolTopicInfo.SCHOOL_CLASSES_RELATION);

  private ToOne<SchoolScope> schoolScope = new ToOne<>(this, SchoolTopicInfo.SCHOOL_SCOPE_RELATION);

  public final ToMany<SchoolClass> getSchoolClasses() {
    return schoolClasses;
  }

  public final ToOne<SchoolScope> getSchoolScope() {
    return schoolScope;
  }

  public final long getSchoolScopeId() {
    // This is the value SchoolTopicCursor stores as the schoolScopeId property.
    return schoolScope.getTargetId();
  }

  private ToMany<Tag> tags = new ToMany<>(this, SchoolTopicInfo.TAGS_RELATION);

  public final ToMany<Tag> getTags() {
    return tags;
  }

  public final String getName() {
    return name;
  }

  private String name;

  // Lower-cased name used for searching.
  private String qName;

  public final String getQName() {
    return qName;
  }

  @Override
  public final String toString() {
    return "SchoolTopic(name=" + this.name + ", schoolScope=" + this.schoolScope + ", schoolClasses=" + this.schoolClasses + ", tags=" + this.tags + ", qName=" + this.qName + ")";
  }

  public SchoolTopic() {
  }


  public SchoolTopic(Topic2 row, Optional<SchoolScope> schoolScope) {
    super(row);
    this.name = row.getName();
    // Lower-casing uses the Polish locale rather than the device default, so the search form does
    // not depend on device settings. A null name from the row throws here.
    final String lowerCaseName = this.name.toLowerCase(LOCALE);

    this.qName = StringUtils.removeDiacritics(lowerCaseName);
    // The scope set here is written by SchoolTopicCursor.put, which first saves the scope if it
    // still needs saving.
    this.schoolScope.setTarget(schoolScope.value);
  }

  private static final Locale LOCALE;
  private static final Comparator<SchoolClass> COMPARATOR_CLOSEST_CLASS;

  static {
    NO_ID = 0;
    LOCALE = new Locale("pl", "PL");
    COMPARATOR_CLOSEST_CLASS = new IndexedComparator(1);
  }
}
