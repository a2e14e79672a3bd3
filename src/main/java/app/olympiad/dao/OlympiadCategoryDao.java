/*
 * Supplies EntityRepository with what it needs for olympiad categories: the id property for local
 * lookups, the API calls for one category, for the category list from a since value, and for
 * headers only, and the conversion of a fetched OlympiadCategory2 into a stored OlympiadCategory.
 */
package app.olympiad.dao;

import app.content2.OlympiadCategory2;
import app.repository.EntityRepository;
import app.tags.TagFactory;

import io.objectbox.BoxStore;
import io.objectbox.Property;

import io.reactivex.Single;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategoryInfo;

import retrofit2.Response;

/**
 * Olympiad categories kept locally and fetched from the server when missing.
 */
public final class OlympiadCategoryDao extends EntityRepository<OlympiadCategory, OlympiadCategory2> {
    public OlympiadCategoryDao(BoxStore store, TagFactory tagFactory, OpracowaniaApi api) {
        // The tag comes from this class's name, so it stays the same between runs and keys this
        // DAO's fetch time in TagFactory.
        super(OlympiadCategory.class, store, TagFactory.forClass(OlympiadCategoryDao.class), tagFactory, api);
    }

    @Override
    public Property<OlympiadCategory> idProperty() {
        return OlympiadCategoryInfo.id;
    }

    @Override
    public Single<Response<ApiResponse<OlympiadCategory2>>> requestItem(long id) {
        return api.apiService.getOlympiadCategory(id);
    }

    @Override
    public Single<OlympiadCategory> loadByKey(OlympiadCategory2 item) {
        // A category needs no related entities, so the conversion completes at once.
        return Single.just(new OlympiadCategory(item));
    }

    @Override
    public Single<Response<ApiResponse<List<OlympiadCategory2>>>> requestItems(long since) {
        return api.apiService.getOlympiadCategories(since);
    }

    @Override
    public Single<Response<Void>> requestAll() {
        return api.apiService.getOlympiadCategoriesHeaders();
    }
}
