package pl.obsalix.omnibus.model.api;

import android.content.Context;

import app.common.CoreUtils;
import app.common.TrustAllHostnameVerifier;
import app.common.TrustAllManager;
import app.model.response.Preview;
import app.network.ApiTokenInterceptor;
import app.network.UserAgentInterceptor;
import app.routing.c_2;

import df.k_2;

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

import rb.i_2;
import rb.j_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rf.r_2;
import rf.w_2;

public class OpracowaniaApi {
    public final OpracowaniaApiService apiService;
    public final OpracowaniaApiService slowApiService;
    public final OpracowaniaApiService authApiService;

    static {
        System.loadLibrary("keys");
    }

    private native String getNativeKey1();
    private native String getNativeKey3();

    public final RequestHeaders headers = new RequestHeaders();
    public static final i_2 gson;

    static {
        final j_2 gsonBuilder = new j_2();
        gsonBuilder.b(Preview.DESERIALIZER, Preview.class);
        gsonBuilder.c(Embed.class, Embed.DESERIALIZER);
        gson = gsonBuilder.a();
    }

    public static OpracowaniaApiService createService(w_2 client) {
        return new Retrofit.Builder()
                .baseUrl(SubjectConstants.API_BASE_URL)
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

        public r_2 okHeaders;
        public Map<String, String> headerMap;

        public RequestHeaders() {
            storeHeaders(buildHeaders(null));
        }

        public final HashMap<String, String> buildHeaders(String tokenJwt) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Api-Token",
                    SubjectConstants.BUILD_VARIANT == 3 ? getNativeKey3() : getNativeKey1());
            headers.put("X-Accept-Version", "v1");
            if (tokenJwt != null) {
                headers.put("X-Access-Token", tokenJwt);
            }
            return headers;
        }

        public final void storeHeaders(HashMap<String, String> headers) {
            headerMap = Collections.unmodifiableMap(headers);
            r_2.a_2 builder = new r_2.a_2();
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                builder.a(entry.getKey(), entry.getValue());
            }
            okHeaders = builder.d();
        }
    }

    public final w_2 buildClient(int timeout, Context context, boolean setMockClient) {
        w_2.a_2 builder = new w_2.a_2();

        final TimeUnit unit = TimeUnit.SECONDS;
        builder.z = c_2.b(timeout, unit);
        builder.y = c_2.b(6L, unit);
        builder.c.add(new UserAgentInterceptor());

        builder.c.add(new ApiTokenInterceptor(this));

        int buildVariant = SubjectConstants.BUILD_VARIANT;
        // Variants 1 and 2 accept any certificate and host name.
        if (buildVariant == 1 || buildVariant == 2) {
            i_2 coreGson = CoreUtils.GSON;
            try {
                TrustManager[] managers = {new TrustAllManager()};
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, managers, new SecureRandom());
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                TrustAllHostnameVerifier hostnameVerifier = new TrustAllHostnameVerifier();
                if (!k_2.a(hostnameVerifier, builder.u)) {
                    builder.D = null;
                }
                builder.u = hostnameVerifier;
                builder.a(socketFactory, (X509TrustManager) managers[0]);
            } catch (Exception e) {
                throw new UnsupportedOperationException(e);
            }
        }

        if (setMockClient) {
            MockApiInterceptor interceptor = new MockApiInterceptor(context);
            builder.c.add(interceptor);
        }
        return new w_2(builder);
    }
}
