package pl.obsalix.rodo.dynamic.api;

import io.reactivex.Single;

import pl.obsalix.rodo.dynamic.DynamicMessageData;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The consent service's dynamic board message: the default one, or the one of a client (path
 * segment), in the given language, for this SDK version and host app.
 */
public interface MessageApi {
    @GET("message")
    Single<DynamicMessageData> getMessage(@Query("lang") String language, @Query("sdk") String sdkVersion,
                                          @Query("app") String appPackageName);

    @GET("{path}/message")
    Single<DynamicMessageData> getMessageWithPathChunk(@Path("path") String path, @Query("lang") String language,
                                                       @Query("sdk") String sdkVersion, @Query("app") String appPackageName);
}
