package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;

import pl.obsalix.omnibus.model.api.ApiException;

/**
 * Keeps the last answer of a request under its key for as long as the app runs: a later fetch with
 * an equal key answers from memory instead of sending the request again. The request is the
 * service's raw call; what is kept and answered is its unwrapped API response, as from
 * ApiException.wrap.
 */
public final class RequestCache {
    public final Map<Object, Object> answers = new ConcurrentHashMap<>();

    public final Single fetch(Single request, Object key) {
        final Object cached = answers.get(key);
        if (cached != null) {
            return Single.just(cached);
        }
        return ApiException.toSingle(request).doOnSuccess(answer -> answers.put(key, answer));
    }
}
