package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;

import pl.obsalix.omnibus.model.api.ApiException;

/**
 * Keeps the last answer of a request under its key: every fetch sends the request again (the
 * answer changes as the user learns), and a fetch that fails answers what was kept for an equal
 * key, if any. The request is the service's raw call; what is kept and answered is its unwrapped
 * API response, as from ApiException.wrap.
 */
public final class RequestCache {
    public final Map<Object, Object> answers = new ConcurrentHashMap<>();

    public final Single fetch(Single request, Object key) {
        return ApiException.toSingle(request).doOnSuccess(answer -> answers.put(key, answer))
                .onErrorResumeNext(error -> answers.containsKey(key)
                        ? Single.just(answers.get(key)) : Single.error((Throwable) error));
    }
}
