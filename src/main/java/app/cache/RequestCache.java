package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;

/**
 * Keeps the last answer of a request under its key for as long as the app runs: a later fetch with
 * an equal key answers from memory instead of sending the request again.
 */
public final class RequestCache {
    public final Map<Object, Object> answers = new ConcurrentHashMap<>();

    public final Single fetch(Single request, Object key) {
        final Object cached = answers.get(key);
        if (cached != null) {
            return Single.just(cached);
        }
        return request.doOnSuccess(answer -> answers.put(key, answer));
    }
}
