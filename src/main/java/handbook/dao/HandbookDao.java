/*
 * Keeps school handbooks in ObjectBox, each linked to its subject, classes and authors. The API
 * methods fetch one handbook, a list given the caller's lut value, or only headers for all of
 * them; loadByKey turns a fetched Handbook2 into a stored Handbook by resolving its related
 * entities from the other repositories, and buildQuery finds handbooks by class and subject.
 */
package handbook.dao;

import app.content2.Handbook2;
import app.repository.EntityRepository;
import school.classes.SchoolClassRepository;
import app.school.repository.SchoolSubjectRepository;
import author.AuthorRepository;

import io.reactivex.Single;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import app.tags.TagFactory;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.author.Author;
import pl.obsalix.omnibus.model.dao.handbook.Handbook;
import pl.obsalix.omnibus.model.dao.handbook.HandbookEntityInfo;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;

import retrofit2.Response;

import io.objectbox.Property;

public final class HandbookDao extends EntityRepository {

    public final SchoolClassRepository classRepository;
    public final SchoolSubjectRepository subjectRepository;
    public final AuthorRepository authorRepository;

    public HandbookDao(BoxStore boxStore,
                       TagFactory lastUpdateTagFactory,
                       SchoolClassRepository classRepository,
                       SchoolSubjectRepository subjectRepository,
                       AuthorRepository authorRepository,
                       OpracowaniaApi api) {
        super(Handbook.class, boxStore, TagFactory.forClass(HandbookDao.class), lastUpdateTagFactory, api);
        this.classRepository = classRepository;
        this.subjectRepository = subjectRepository;
        this.authorRepository = authorRepository;
    }

    @Override
    public final Single loadByKey(Object o) {
        final Handbook2 handbook = (Handbook2) o;
        // zip waits for all three lookups and fails as soon as any of them fails, so a handbook is
        // built only when its subject, classes and authors all resolved.
        return Single.zip(
                subjectRepository.getEntityCached(handbook.getSubjectId()),
                classRepository.getEntities(handbook.getClassIds()),
                authorRepository.getEntities(handbook.getAuthorsIds()),
                (subject, clazz, authors) -> loadHandbook(handbook, subject, clazz, authors));
    }

    /**
     * The stored form of a fetched handbook, linked to its subject, its classes and its authors.
     */
    public final Handbook loadHandbook(Handbook2 handbook, Object subject, Object classes, Object authors) {
        // The subject is expected as an Optional, which is what the cached lookup in loadByKey
        // supplies; these casts throw on any other type.
        Handbook entity = new Handbook(handbook, (app.common.Optional<SchoolSubject>) subject);
        attachEntity(entity);
        entity.getSchoolClasses().addAll((List<SchoolClass>) classes);
        entity.getAuthors().addAll((List<Author>) authors);
        return entity;
    }

    public final Query<Handbook> buildQuery(long classId,
                                            long subjectId) {
        QueryBuilder<Handbook> q = newQuery();
        // Link conditions join through the relations: a handbook matches when its subject has
        // subjectId and one of its linked classes has classId.
        QueryBuilder subject = q.link(HandbookEntityInfo.schoolSubject);
        subject.equal(SchoolSubjectInfo.ID_PROPERTY, subjectId);
        QueryBuilder clazz = q.link(HandbookEntityInfo.schoolClass);
        clazz.equal(SchoolClassInfo.ID_PROPERTY, classId);
        return q.build();
    }

    @Override
    public final Single<Response<ApiResponse<Handbook2>>> requestItem(long id) {
        return api.apiService.getSchoolHandbook(id);
    }

    @Override
    public final Single<Response<ApiResponse<List<Handbook2>>>> requestItems(long lut) {
        return api.apiService.getSchoolHandbooks(lut);
    }

    @Override
    public final Single<Response<Void>> requestAll() {
        // With a Void body, only the status and headers of this response carry information.
        return api.apiService.getSchoolHandbooksHeaders();
    }

    @Override
    public final Property<Handbook> idProperty() {
        return HandbookEntityInfo.id;
    }
}
