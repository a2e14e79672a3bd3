/*
 * Fits SchoolType into the generic EntityRepository. It supplies the ObjectBox id property and the
 * API calls for one item, for items since a value, and a headers-only request. It also turns each
 * SchoolTypeDto into a SchoolType entity.
 */
package app.model.school;

import io.reactivex.Single;

import app.content2.SchoolTypeDto;

import app.repository.EntityRepository;

import io.objectbox.BoxStore;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;
import pl.obsalix.omnibus.model.dao.school.type.SchoolTypeInfo;

import retrofit2.Response;

import io.objectbox.Property;

import app.tags.TagFactory;

public final class SchoolTypeRepository extends EntityRepository {

    public SchoolTypeRepository(final BoxStore boxStore, final TagFactory tagFactory, final OpracowaniaApi api) {
        // The repository gets its own tag from TagFactory.forClass, and the injected factory is
        // passed on alongside it.
        super(SchoolType.class, boxStore, TagFactory.forClass(SchoolTypeRepository.class), tagFactory, api);
    }

    @Override
    public final Property<SchoolType> idProperty() {
        return SchoolTypeInfo.id;
    }

    @Override
    public final Single<Response<ApiResponse<SchoolTypeDto>>> requestItem(final long id) {
        return api.apiService.getSchoolType(id);
    }

    @Override
    public final Single<Response<ApiResponse<List<SchoolTypeDto>>>> requestItems(final long since) {
        // The since value is passed straight to the API without change.
        return api.apiService.getSchoolTypes(since);
    }

    @Override
    public final Single<Response<Void>> requestAll() {
        // The response body is Void, so only the status and headers carry information.
        return api.apiService.getSchoolTypesHeaders();
    }

    @Override
    public final Single<SchoolType> loadByKey(final Object item) {
        // The cast requires a SchoolTypeDto, and any other type throws ClassCastException. The
        // entity is built right away, at call time, and Single.just only wraps it.
        final SchoolTypeDto dto = (SchoolTypeDto) item;
        return Single.just(new SchoolType(dto));
    }
}
