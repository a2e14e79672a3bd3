/*
 * Writes a server answer into a local store, with kind choosing how. Kind 0 stores a Favorite
 * built from the preview in the repository's favorite DAO, keyed by the preview's id and type.
 * Kind 1 hands the emitted result to an ObservableRepository under the argument as key. Any other
 * kind turns the response data into JSON and stores it as an EndpointResponse for the request.
 * Target and argument must be the types each kind casts them to, or accept throws
 * ClassCastException.
 */
package app.content;

import entity.Result;
import app.endpoint.ObservableDao;
import app.endpoint.Request;
import app.favorites.FavoriteDao;
import app.model.response.Preview;
import app.network.DataObject;
import app.repository.ObservableRepository;
import io.reactivex.functions.Consumer;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;
import pl.obsalix.omnibus.model.dao.http.EndpointResponse;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
            {
                AppRepository repository = (AppRepository) target;
                Preview preview = (Preview) argument;
                ApiResponse response = (ApiResponse) t;
                repository.favoriteDao.submitTask(new FavoriteDao.QueryData(preview.getId(), preview.getType()), new Favorite(preview));
                return;
            }
            case 1:
            {
                ObservableRepository dao = (ObservableRepository) target;
                Object param = argument;
                Result result = (Result) t;
                dao.submitTask(param, result);
                return;
            }
            default:
            {
                ObservableDao dao = (ObservableDao) target;
                Request request = (Request) argument;
                DataObject response = (ApiResponse) t;
                // The data is turned into JSON with the API's shared Gson instance, and the stored
                // EndpointResponse keeps that JSON together with the request it answers, under the
                // request as key.
                dao.submitTask(request, new EndpointResponse(OpracowaniaApi.gson.toJson(response.getData()), request));
                return;
            }
        }
    }

    public ActionConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
