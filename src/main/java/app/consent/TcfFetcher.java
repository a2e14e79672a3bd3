/*
 * Builds a new HTTP client and Retrofit API on each invocation and returns the consent-data
 * request as a Single; the timer tick argument is not used. The base URL comes from a system
 * property, with a built-in default. When the scheduler's client gives a path segment, the
 * client-specific endpoint is requested. Otherwise, or when that call returns null, the default
 * endpoint is used.
 */
package app.consent;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

import pl.obsalix.rodo.RodoConnector;
import pl.obsalix.rodo.tcf.TcfConsentData;
import pl.obsalix.rodo.tcf.api.TcfApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function1;

public final class TcfFetcher extends Lambda implements Function1 {
    public static final TcfFetcher INSTANCE = new TcfFetcher();

    public TcfFetcher() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("omnibus.consent.url", "https://privacy.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        TcfApi tcfApi = retrofit.create(TcfApi.class);
        Single<TcfConsentData> tcfJson;
        RodoConnector.RodoClient rodoClient = ConsentScheduler.rodoClient;
        // The static client must be set before the timer fires, because it is read here on every
        // fetch.
        String pathSegment = rodoClient.getPathSegment();
        // Prefer the client-specific consent file, fall back to the default one.
        if (pathSegment != null) {
            tcfJson = tcfApi.getTcfJsonWithPathChunk(pathSegment);
            if (tcfJson != null) {
                return tcfJson;
            }
        }
        tcfJson = tcfApi.getTcfJson();
        return tcfJson;
    }
}
