/*
 * Builds three Retrofit clients for one service interface. They differ only in read timeout and in
 * whether MockApiInterceptor is added, and all share a static Gson with custom deserializers for
 * Preview and Embed. Every client adds a user-agent interceptor and an ApiTokenInterceptor given
 * this instance. RequestHeaders keeps the API token from the native "keys" library, a version
 * header and an optional access token, both as a map and as OkHttp Headers. Build variants 1 and 2
 * also install an SSL context built from PlatformTrustManager along with PlatformHostnameVerifier.
 */
package pl.obsalix.omnibus.model.api;

import android.content.Context;

import app.common.CoreUtils;
import app.common.PlatformHostnameVerifier;
import app.common.PlatformTrustManager;
import app.model.response.Preview;
import app.network.ApiTokenInterceptor;
import app.network.UserAgentInterceptor;

import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import mock.network.MockApiInterceptor;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.api.pojo.note.embed.Embed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

public class OpracowaniaApi {
    /**
     * Uses a 6 s read timeout and no mock interceptor.
     */
    public final OpracowaniaApiService apiService;
    /**
     * Uses a 60 s read timeout. The connect timeout stays at 6 s.
     */
    public final OpracowaniaApiService slowApiService;
    /**
     * Uses a 6 s read timeout and adds MockApiInterceptor.
     */
    public final OpracowaniaApiService authApiService;

    static {
        // Runs at class initialisation, so the library is loaded before any RequestHeaders
        // instance calls the native key methods. A load failure surfaces as an error from class
        // initialisation.
        System.loadLibrary("keys");
    }

    private native String getNativeKey1();
    private native String getNativeKey3();

    /**
     * Field initialisers run before the constructor body, so the headers exist before buildClient
     * creates the interceptors.
     */
    public final RequestHeaders headers = new RequestHeaders();
    public static final Gson gson;

    static {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Preview.class, Preview.DESERIALIZER);
        gsonBuilder.registerTypeAdapter(Embed.class, Embed.DESERIALIZER);
        gson = gsonBuilder.create();
    }

    public static OpracowaniaApiService createService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("omnibus.api.url", SubjectConstants.API_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(OpracowaniaApiService.class);
    }

    public OpracowaniaApi(Context context) {
        apiService = createService(buildClient(6, context, false));
        slowApiService = createService(buildClient(60, context, false));
        authApiService = createService(buildClient(6, context, true));
    }

    public final class RequestHeaders {

        public Headers okHeaders;
        public Map<String, String> headerMap;

        public RequestHeaders() {
            // The initial headers carry no access token.
            storeHeaders(buildHeaders(null));
        }

        public final HashMap<String, String> buildHeaders(String tokenJwt) {
            HashMap<String, String> headers = new HashMap<>();
            // Build variant 3 takes getNativeKey3, and every other variant takes getNativeKey1.
            headers.put("X-Api-Token",
                    SubjectConstants.BUILD_VARIANT == 3 ? getNativeKey3() : getNativeKey1());
            headers.put("X-Accept-Version", "v1");
            if (tokenJwt != null) {
                headers.put("X-Access-Token", tokenJwt);
            }
            return headers;
        }

        /**
         * okHeaders is built once, here. headerMap is a read-only view of the map passed in, not a
         * copy.
         */
        public final void storeHeaders(HashMap<String, String> headers) {
            headerMap = Collections.unmodifiableMap(headers);
            Headers.Builder builder = new Headers.Builder();
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            okHeaders = builder.build();
        }
    }

    /**
     * Application interceptors run in the order they are added. The mock interceptor therefore
     * sees each request after the user-agent and token interceptors have handled it.
     */
    public final OkHttpClient buildClient(int timeout, Context context, boolean setMockClient) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        final TimeUnit unit = TimeUnit.SECONDS;
        builder.readTimeout(timeout, unit);
        // The connect timeout is fixed at 6 s whatever timeout is passed.
        builder.connectTimeout(6L, unit);
        builder.addInterceptor(new UserAgentInterceptor());

        builder.addInterceptor(new ApiTokenInterceptor(this));

        int buildVariant = SubjectConstants.BUILD_VARIANT;
        // Variants 1 and 2 use the platform's default trust store and host name checks.
        if (buildVariant == 1 || buildVariant == 2) {
            Gson coreGson = CoreUtils.gson;
            try {
                TrustManager[] managers = {new PlatformTrustManager()};
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // Passing null key managers means no client certificate is offered.
                sslContext.init(null, managers, new SecureRandom());
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                PlatformHostnameVerifier hostnameVerifier = new PlatformHostnameVerifier();
                builder.hostnameVerifier(hostnameVerifier);
                // The cast requires PlatformTrustManager to be an X509TrustManager. A failed cast
                // or any other failure in this block is caught below.
                builder.sslSocketFactory(socketFactory, (X509TrustManager) managers[0]);
            } catch (Exception e) {
                // Any setup failure is rethrown unchecked, so the OpracowaniaApi constructor
                // fails.
                throw new UnsupportedOperationException(e);
            }
        }

        if (setMockClient) {
            MockApiInterceptor interceptor = new MockApiInterceptor(context);
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
