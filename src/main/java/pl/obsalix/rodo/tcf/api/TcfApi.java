package pl.obsalix.rodo.tcf.api;

import io.reactivex.Single;

import pl.obsalix.rodo.tcf.TcfConsentData;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The consent service's IAB TCF file: the default one, or the one of a client (path segment).
 */
public interface TcfApi {
    @GET("tcf.json")
    Single<TcfConsentData> getTcfJson();

    @GET("{path}/tcf.json")
    Single<TcfConsentData> getTcfJsonWithPathChunk(@Path("path") String path);
}
