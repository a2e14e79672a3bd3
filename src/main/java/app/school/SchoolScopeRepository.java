/*
 * Repository for school scope entities that are stored in the object database and fetched from the
 * API. The local query selects scopes linked to a given subject and class. The request methods map
 * single, per-parent and header-only fetches to the API service. loadByKey turns an API object
 * into an entity: it loads the scope's classes and its subject in parallel from the two injected
 * repositories and combines them.
 */
package app.school;

import app.content2.SchoolScope2;
import app.repository.EntityRepository;
import app.school.repository.SchoolSubjectRepository;

import io.reactivex.Single;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.Collections;
import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScopeInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;

import retrofit2.Response;

import school.classes.SchoolClassRepository;

import io.objectbox.Property;

import app.tags.TagFactory;

public final class SchoolScopeRepository extends EntityRepository<SchoolScope, SchoolScope2> {

    public final SchoolClassRepository classStore;
    public final SchoolSubjectRepository subjectStore;

    public SchoolScopeRepository(BoxStore store,
                                 TagFactory tagFactory,
                                 SchoolClassRepository classStore,
                                 SchoolSubjectRepository subjectStore,
                                 OpracowaniaApi api) {
        // The base class gets a tag built from this class, while the injected tag factory is
        // passed on unchanged.
        super(SchoolScope.class, store, TagFactory.forClass(SchoolScopeRepository.class), tagFactory, api);
        this.classStore = classStore;
        this.subjectStore = subjectStore;
    }

    /**
     * Both link conditions must hold, so a scope is returned only if its subject has subjectId and
     * one of its classes has classId. When nothing matches, the list is empty.
     */
    public List<SchoolScope> queryScopes(long classId, long subjectId) {
        QueryBuilder<SchoolScope> query = newQuery();
        query.link(SchoolScopeInfo.SCHOOL_SUBJECT_RELATION)
                .equal(SchoolSubjectInfo.ID_PROPERTY, subjectId);
        query.link(SchoolScopeInfo.SCHOOL_CLASSES_RELATION)
                .equal(SchoolClassInfo.ID_PROPERTY, classId);
        return query.build().find();
    }

    @Override
    public Property<SchoolScope> idProperty() {
        return SchoolScopeInfo.ID_PROPERTY;
    }

    @Override
    public Single<Response<ApiResponse<SchoolScope2>>> requestItem(long id) {
        return api.apiService.getSchoolScope(id);
    }

    @Override
    public Single<Response<ApiResponse<List<SchoolScope2>>>> requestItems(long parentId) {
        // parentId goes straight to the scopes endpoint as its parent key.
        return api.apiService.getSchoolScopes(parentId);
    }

    @Override
    public Single<Response<Void>> requestAll() {
        return api.apiService.getSchoolScopesHeaders();
    }

    @Override
    public Single<SchoolScope> loadByKey(SchoolScope2 scopeObject) {
        // zip waits for both lookups and fails if either one fails. The class list and the cached
        // subject are then combined into one scope.
        return Single.zip(classStore.getEntities(scopeObject.getSchoolClassIds()),
                subjectStore.getEntityCached(scopeObject.getSchoolSubjectId()),
                (clazzes, subject) ->
                {
                    // The subject result is passed to the constructor as the app's Optional type.
                    SchoolScope scope = new SchoolScope(scopeObject, (app.common.Optional) subject);
                    // The new entity is attached through the base class first, and only after that
                    // is its class list filled from the class lookup.
                    attachEntity(scope);
                    scope.getSchoolClasses().addAll((List) clazzes);
                    return scope;
                });
    }
}
