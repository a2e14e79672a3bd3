/*
 * Stores handbook sections in ObjectBox and fetches them from the API one at a time, as a list
 * given the caller's lut value, or as headers only. loadByKey turns a fetched HandbookSection2
 * into a stored HandbookSection linked to its parent handbook, which it looks up through
 * HandbookDao.
 */
package handbook.dao;

import app.content2.HandbookSection2;
import app.repository.EntityRepository;

import io.reactivex.Single;

import io.objectbox.BoxStore;

import java.util.List;

import app.tags.TagFactory;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.handbook.Handbook;
import pl.obsalix.omnibus.model.dao.handbook.HandbookSection;
import pl.obsalix.omnibus.model.dao.handbook.HandbookSectionEntityInfo;

import retrofit2.Response;

import io.reactivex.Single;

import io.objectbox.Property;

public final class HandbookSectionDao extends EntityRepository {

    public final HandbookDao handbookDao;

    public HandbookSectionDao(BoxStore boxStore,
                              TagFactory lastUpdateTagFactory,
                              HandbookDao handbookDao,
                              OpracowaniaApi api) {
        super(HandbookSection.class, boxStore, TagFactory.forClass(HandbookSectionDao.class), lastUpdateTagFactory, api);
        this.handbookDao = handbookDao;
    }

    @Override
    public final Single loadByKey(Object o) {
        final HandbookSection2 entity = (HandbookSection2) o;
        // The parent comes from HandbookDao's cached lookup as an Optional and goes to the
        // constructor as it is; an error from that lookup fails the whole Single.
        return handbookDao.getEntityCached(entity.getHandbookId()).map(handbook -> new HandbookSection(entity, (app.common.Optional<Handbook>) handbook));
    }

    @Override
    public final Single<Response<ApiResponse<HandbookSection2>>> requestItem(long id) {
        return api.apiService.getSchoolHandbookSection(id);
    }

    @Override
    public final Single<Response<ApiResponse<List<HandbookSection2>>>> requestItems(long lut) {
        return api.apiService.getSchoolHandbookSections(lut);
    }

    @Override
    public final Single<Response<Void>> requestAll() {
        // Only the response status and headers carry information here.
        return api.apiService.getSchoolHandbooksSectionHeaders();
    }

    @Override
    public final Property<HandbookSection> idProperty() {
        return HandbookSectionEntityInfo.id;
    }
}
