package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.obsalix.omnibus.model.api.OpracowaniaApi;

/**
 * Adds the API's current headers (API token, version and, once signed in, access token) to
 * every request.
 */
public final class ApiTokenInterceptor implements Interceptor {
    public final OpracowaniaApi api;

    public ApiTokenInterceptor(OpracowaniaApi api) {
        this.api = api;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.headers(chain.request().headers().newBuilder().addAll(api.headers.okHeaders).build());
        return chain.proceed(builder.build());
    }
}
