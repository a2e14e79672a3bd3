package app.net.cache;

import df.k_2;

import rf.d0_2;
import rf.d_2;
import rf.r_2;
import rf.y_2;

public final class CacheStrategy {
    public final d0_2 response;
    public final y_2 request;

    public CacheStrategy(y_2 request, d0_2 response) {
        this.request = request;
        this.response = response;
    }

    public static final class Validator {
        /**
         * Any status code outside the listed set is rejected before cache-control headers are
         * looked at.
         */
        public static boolean isCacheable(y_2 request, d0_2 response) {
            k_2.f(response, "response");
            k_2.f(request, "request");
            int code = response.e;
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
                case 307:
                    // Temporary redirects are only cacheable with explicit freshness information.
                    if (d0_2.g(response, "Expires") != null || response.f().c != -1 || response.f().f || response.f().e) {
                        break;
                    }
                    return false;
                default:
                    return false;
            }
            if (!response.f().b) {
                d_2 cacheControl = request.a;
                // The request's cache control is parsed from its headers once and stored back on
                // the request, so later calls reuse it.
                if (cacheControl == null) {
                    r_2 headers = request.d;
                    cacheControl = d_2.b_2.a(headers);
                    request.a = cacheControl;
                }
                return !cacheControl.b;
            }
            return false;
        }
    }
}
