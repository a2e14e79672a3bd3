package app.consent;

import df.l_2;

import ed.y_2;

import pl.obsalix.rodo.RodoConnector;
import pl.obsalix.rodo.tcf.TcfConsentData;
import pl.obsalix.rodo.tcf.api.TcfApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rf.w_2;

/**
 * Runs once per timer tick and builds a new HTTP client and Retrofit instance on every call, so
 * nothing is shared between fetches.
 */
public final class TcfFetcher extends l_2 implements cf.l_2 {
    public static final TcfFetcher INSTANCE = new TcfFetcher();

    public TcfFetcher() {
        super(1);
    }

    /**
     * The argument is the timer value and is ignored.
     */
    @Override
    public final Object invoke(Object it) {
        w_2 okHttpClient = new w_2(new w_2.a_2());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://privacy.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        TcfApi tcfApi = retrofit.create(TcfApi.class);
        y_2<TcfConsentData> tcfJson;
        // ConsentScheduler.rodoClient must be assigned before a fetch fires, because a null value
        // throws on the next line.
        RodoConnector.RodoClient rodoClient = ConsentScheduler.rodoClient;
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
