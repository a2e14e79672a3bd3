/*
 * Connects the remote API and the local ObjectBox store for school subjects. The request methods
 * return Retrofit Singles from api.apiService: one subject by id, a list for an id, or a call
 * whose Response has a Void body. loadByKey builds a SchoolSubject from a SchoolSubject2, passes
 * it to attachEntity and fills its classes from the SchoolClassRepository. findByClassId queries
 * locally through the subject-to-class link, and idProperty tells the base class which property
 * holds the id.
 */
package app.school.repository;

import app.content2.SchoolSubject2;

import app.repository.EntityRepository;

import app.tags.TagFactory;

import io.reactivex.Single;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;

import retrofit2.Response;

import school.classes.SchoolClassRepository;

import io.reactivex.Single;

import io.objectbox.Property;

public final class SchoolSubjectRepository extends EntityRepository {

    public final SchoolClassRepository source;

    public SchoolSubjectRepository(
            BoxStore store,
            OpracowaniaApi api,
            TagFactory factory,
            SchoolClassRepository source
    ) {
        super(SchoolSubject.class, store, TagFactory.forClass(SchoolSubjectRepository.class), factory, api);
        this.source = source;
    }

    @Override
    public final Single loadByKey(Object o) {
        // Throws ClassCastException unless the argument is a SchoolSubject2. The subject is built
        // from it and linked to the loaded classes.
        SchoolSubject2 fallback = (SchoolSubject2) o;
        // Load the subject's school classes first, then continue with the subject itself
        Single<List<SchoolClass>> classes = source.getEntities(fallback.getSchoolClassIds());
        // map runs only when the classes Single succeeds; an error from getEntities passes through
        // and no SchoolSubject is built. Each subscription makes a new subject.
        return classes.map(schoolClasses -> {
            SchoolSubject subject = new SchoolSubject(fallback);
            attachEntity(subject);
            subject.getSchoolClasses().addAll(schoolClasses);
            return subject;
        });
    }

    /**
     * Joins through the subject-to-class link and keeps the subjects that have at least one linked
     * class whose ID property equals id; find returns every match, or an empty list when there is
     * none.
     */
    public final List<SchoolSubject> findByClassId(long id) {
        QueryBuilder<SchoolSubject> builder = newQuery();
        builder.link(SchoolSubjectInfo.SCHOOL_CLASSES_RELATION)
                .equal(SchoolClassInfo.ID_PROPERTY, id);
        return builder.build().find();
    }

    @Override
    public final Single<Response<ApiResponse<SchoolSubject2>>> requestItem(long id) {
        return api.apiService.getSchoolSubject(id);
    }

    @Override
    public final Single<Response<ApiResponse<List<SchoolSubject2>>>> requestItems(long id) {
        return api.apiService.getSchoolSubjects(id);
    }

    @Override
    public final Single<Response<Void>> requestAll() {
        return api.apiService.getSchoolSubjectsHeaders();
    }

    @Override
    public final Property<SchoolSubject> idProperty() { return SchoolSubjectInfo.ID_PROPERTY; }

}
