/*
 * Plugs the trophy endpoints into EntityRepository, with Trophy as the ObjectBox entity and
 * Trophy2 as the server item. Each override maps one base-class step to one API call or one
 * conversion. Nothing here decides when the base class calls these steps.
 */
package app.trophy;

import app.repository.EntityRepository;
import app.tags.TagFactory;

import content.Trophy2;

import io.objectbox.BoxStore;
import io.objectbox.Property;

import io.reactivex.Single;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.trophy.Trophy;
import pl.obsalix.omnibus.model.dao.trophy.TrophyEntityInfo;

import retrofit2.Response;

/**
 * Trophies kept locally and fetched from the server when missing.
 */
public final class TrophyDao extends EntityRepository<Trophy, Trophy2> {
    public TrophyDao(BoxStore store, TagFactory tagFactory, OpracowaniaApi api) {
        super(Trophy.class, store, TagFactory.forClass(TrophyDao.class), tagFactory, api);
    }

    /**
     * TrophyEntityInfo.id is the entity property the base class is given as the trophy's id.
     */
    @Override
    public Property<Trophy> idProperty() {
        return TrophyEntityInfo.id;
    }

    @Override
    public Single<Response<ApiResponse<Trophy2>>> requestItem(long id) {
        return api.apiService.getTrophy(id);
    }

    /**
     * The Trophy constructor runs eagerly at call time; Single.just only wraps the finished
     * object.
     */
    @Override
    public Single<Trophy> loadByKey(Trophy2 item) {
        return Single.just(new Trophy(item));
    }

    @Override
    public Single<Response<ApiResponse<List<Trophy2>>>> requestItems(long since) {
        return api.apiService.getTrophies(since);
    }

    /**
     * This returns a body-less Response<Void>, unlike requestItems, which carries the trophy list.
     */
    @Override
    public Single<Response<Void>> requestAll() {
        return api.apiService.getTrophiesHeaders();
    }
}
