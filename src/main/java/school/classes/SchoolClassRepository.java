/*
 * Repository for school-class entities on top of EntityRepository. It names the ObjectBox id
 * property, supplies the remote API calls for headers, a list keyed by a long, and a single item,
 * and resolves each SchoolClass2 by loading its school type through SchoolTypeRepository.
 */
package school.classes;

import app.callbacks.DispatchCallback;
import app.content2.SchoolClass2;
import app.model.school.SchoolTypeRepository;
import app.repository.EntityRepository;
import app.tags.TagFactory;

import io.objectbox.BoxStore;

import io.reactivex.Single;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;

import retrofit2.Response;

import io.reactivex.Single;

import io.objectbox.Property;

public final class SchoolClassRepository extends EntityRepository {
    public final SchoolTypeRepository localSource;

    public SchoolClassRepository(BoxStore boxStore, TagFactory tagFactory, final SchoolTypeRepository localSource, final OpracowaniaApi remoteSource) {
        // The tag passed here is derived from SchoolClassRepository itself, while the injected
        // tagFactory and remote API are handed to the base class separately.
        super(SchoolClass.class, boxStore, TagFactory.forClass(SchoolClassRepository.class), tagFactory, remoteSource);
        this.localSource = localSource;
    }

    @Override
    public final Property<SchoolClass> idProperty() {
        return SchoolClassInfo.ID_PROPERTY;
    }

    @Override
    public final Single<Response<Void>> requestAll() {
        // Requests only headers, so the response has no body (Void).
        return api.apiService.getSchoolClassesHeaders();
    }

    @Override
    public final Single<Response<ApiResponse<List<SchoolClass2>>>> requestItems(long l) {
        return api.apiService.getSchoolClasses(l);
    }

    @Override
    public final Single<Response<ApiResponse<SchoolClass2>>> requestItem(long l) {
        return api.apiService.getSchoolClass(l);
    }

    @Override
    public final Single loadByKey(final Object obj) {
        // Callers must pass a SchoolClass2; any other type throws ClassCastException here.
        final SchoolClass2 schoolClass = (SchoolClass2) obj;
        // Looks up the school type by this class's schoolTypeId through the local repository's
        // cached getter.
        final Single schoolType = this.localSource.getEntityCached(schoolClass.getSchoolTypeId());
        final DispatchCallback mapper = new DispatchCallback(schoolClass, 5);
        // The returned Single emits only after that lookup succeeds, then flatMaps the school type
        // through a DispatchCallback built from the class.
        return schoolType.flatMap(mapper);
    }
}
