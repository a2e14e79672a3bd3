/*
 * Describes the Handbook entity to ObjectBox: five stored properties and three relations, all
 * built in one static block from the single entityInfo instance. The schoolSubject relation is
 * backed by the schoolSubjectId property. The schoolClass and author relations have no property of
 * their own and exist only as RelationInfo fields. The EntityInfo methods return these objects to
 * the store.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

import pl.obsalix.omnibus.model.dao.author.Author;
import pl.obsalix.omnibus.model.dao.author.AuthorEntityInfo;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;
import io.objectbox.relation.ToOne;
import java.util.List;

public final class HandbookEntityInfo implements EntityInfo<Handbook> {

    public static final HandbookCursor.HandbookCursorFactory cursorFactory =
            new HandbookCursor.HandbookCursorFactory();
    public static final HandbookEntityInfo.HandbookIdGetter idGetter =
            new HandbookEntityInfo.HandbookIdGetter();
    /**
     * Must precede the static block, since every Property and RelationInfo built there takes this
     * instance and static fields initialise in textual order.
     */
    public static final HandbookEntityInfo entityInfo = new HandbookEntityInfo();

    public static final Property<Handbook> id;
    public static final Property<Handbook>[] properties;
    public static final RelationInfo<Handbook, SchoolSubject> schoolSubject;
    public static final RelationInfo<Handbook, SchoolClass> schoolClass;
    public static final RelationInfo<Handbook, Author> author;

    static {
        // hash is placed first, so id sits at position 1 rather than 0, and the positions that
        // follow shift with it.
        Property<Handbook> hash = new Property<>(entityInfo, 0, 1, int.class, "hash");
        id = new Property<>(entityInfo, 1, 2, long.class, "id", true, "id");
        Property<Handbook> title = new Property<>(entityInfo, 2, 3, String.class, "title");
        Property<Handbook> publisher = new Property<>(entityInfo, 3, 4, String.class, "publisher");
        // Holds the target id of the schoolSubject to-one relation built below, which is why it is
        // passed to that RelationInfo.
        Property<Handbook> schoolSubjectId = new Property<>(entityInfo, 4, 5, long.class, "schoolSubjectId", true);

        properties = new Property[] {
                hash,
                id,
                title,
                publisher,
                schoolSubjectId
        };

        // Links Handbook to SchoolSubject through schoolSubjectId; the getter gives the store each
        // entity's ToOne holder so it can read or set the target.
        schoolSubject = new RelationInfo<>(entityInfo, SchoolSubjectInfo.INSTANCE,
                schoolSubjectId,
                new ToOneGetter<Handbook, SchoolSubject>() {
                    public ToOne<SchoolSubject> getToOne(Handbook entity) {
                        return entity.getSchoolSubject();
                    }
                });

        // Standalone to-many relations, identified by their relation id.
        schoolClass = new RelationInfo<>(entityInfo, SchoolClassInfo.INSTANCE,
                new ToManyGetter<Handbook, SchoolClass>() {
                    public List<SchoolClass> getToMany(Handbook entity) {
                        return entity.getSchoolClasses();
                    }
                },
                1);

        // Follows the same pattern as schoolClass, but with relation id 2 so the two to-many links
        // stay distinct.
        author = new RelationInfo<>(entityInfo, AuthorEntityInfo.instance,
                new ToManyGetter<Handbook, Author>() {
                    public List<Author> getToMany(Handbook entity) {
                        return entity.getAuthors();
                    }
                },
                2);
    }

    @Override
    public final Property<Handbook>[] getAllProperties() {
        return properties;
    }

    public static final class HandbookIdGetter implements IdGetter<Handbook> {

        @Override
        public final long getId(Handbook entity) {
            return entity.getId();
        }
    }

    @Override
    public final IdGetter<Handbook> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<Handbook> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final String getEntityName() {
        return "Handbook";
    }

    @Override
    public final Class<Handbook> getEntityClass() {
        return Handbook.class;
    }

    @Override
    public final int getEntityId() {
        return 2;
    }

    @Override
    public String getDbName() {
        return "Handbook";
    }

    @Override
    public Property<Handbook> getIdProperty() {
        // Returns the named field instead of properties[0], because position 0 holds hash, not id.
        return id;
    }
}
