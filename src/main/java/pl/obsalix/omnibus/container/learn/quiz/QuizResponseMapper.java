/*
 * Bundles several unrelated RxJava mapping steps into one Function. The kind given at construction
 * picks which cast and conversion apply performs, and an input of the wrong type for that kind
 * fails with a ClassCastException.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import app.model.account.AccountData;

import io.reactivex.Single;

import io.reactivex.functions.Function;

import java.util.HashSet;
import java.util.List;

import app.olympiad.model.OlympiadState;

import app.model.response.Page;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.image.ImageLocation;

import retrofit2.Response;

import brataren.SessionManager;

import app.common.Optional;

public final class QuizResponseMapper implements Function {
    public final int kind;
    public QuizResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            // Kinds 0 and 2 return the input list as it is. QuizSession uses kind 0 with
            // flattenAsObservable, so each answer of a question becomes its own item.
            case 0:
            case 2:
                break;
            case 4:
                return new HashSet<>((List<?>)o);
            case 1:
                final ApiResponse accountData = (ApiResponse)o;
                return SessionManager.instance.loadUserWithToken((AccountData)accountData.getData(), true, false);
            case 3:
                return (OlympiadState)((ApiResponse)o).getData();
            case 5:
                return Single.just(new Optional<>(((ImageLocation)o).getUrl()));
            case 6:
                return (Page)((ApiResponse)o).getData();
            case 7:
                // Completable.merge subscribes to all the listed completables and completes once
                // every one of them has completed, or fails on the first error.
                return io.reactivex.Completable.merge((List)o);
            default:
                // Every kind not listed above lands here. A successful Retrofit Response is passed
                // on in a Single, and any other becomes a Single error carrying an ApiException.
                final Response<?> response = (Response<?>)o;
                return response.isSuccessful() ? Single.just(response) : Single.error(new ApiException(response, null));
        }
        return (List<?>)o;
    }
}
