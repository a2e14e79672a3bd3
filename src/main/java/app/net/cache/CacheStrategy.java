/*
 * Holds a request and a cached response. Its Validator decides whether a response may be stored:
 * the status code must be on a fixed list, and neither the response nor the request may carry
 * no-store.
 */
package app.net.cache;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.CacheControl;
import okhttp3.Request;

public final class CacheStrategy {
    public final Response response;
    public final Request request;

    public CacheStrategy(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    public static final class Validator {
        public static boolean isCacheable(Request request, Response response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(request, "request");
            int code = response.code();
            switch (code) {
                case 200:
                case 203:
                case 204:
                case 300:
                case 301:
                case 308:
                case 404:
                case 405:
                case 410:
                case 414:
                case 501:
                    break;
                case 302:
                // For example, a 307 with max-age=60 passes; maxAgeSeconds is -1 when no max-age
                // is set, so a 302 without Expires, max-age, public or private is rejected.
                case 307:
                    // Temporary redirects are only cacheable with explicit freshness information.
                    if (response.header("Expires") != null || response.cacheControl().maxAgeSeconds() != -1 || response.cacheControl().isPublic() || response.cacheControl().isPrivate()) {
                        break;
                    }
                    return false;
                default:
                    return false;
            }
            // A code that got this far still fails if either side says no-store.
            if (!response.cacheControl().noStore()) {
                CacheControl cacheControl = request.cacheControl();
                return !cacheControl.noStore();
            }
            return false;
        }
    }
}
