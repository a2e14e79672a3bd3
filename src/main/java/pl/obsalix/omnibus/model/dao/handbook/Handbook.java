/*
 * Stores a handbook with its title and publisher, a to-one link to its SchoolSubject and to-many
 * links to SchoolClass and Author rows; HandbookCursor writes the columns and the relation changes
 * together.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import app.content2.Handbook2;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.author.Author;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

import app.common.Optional;

@ToString
@Entity
@NoArgsConstructor
public class Handbook extends OpracowaniaEntity {
    @ToString.Exclude
    public transient BoxStore __boxStore;

    @Getter
    private ToOne<SchoolSubject> schoolSubject = new ToOne<>(this, HandbookEntityInfo.schoolSubject);

    @Getter
    private ToMany<SchoolClass> schoolClasses = new ToMany<>(this, HandbookEntityInfo.schoolClass);

    @Getter
    private String title;

    @Getter
    private ToMany<Author> authors = new ToMany<>(this, HandbookEntityInfo.author);

    @Getter
    private String publisher;

    /**
     * Only the subject link is set here; schoolClasses and authors start as new ToMany fields and
     * are filled through them.
     */
    public Handbook(Handbook2 handbook, Optional<SchoolSubject> schoolSubjectOptional) {
        super(handbook);
        schoolSubject.setTarget(schoolSubjectOptional.value);
        title = handbook.getTitle();
        publisher = handbook.getPublisher();
    }
}
