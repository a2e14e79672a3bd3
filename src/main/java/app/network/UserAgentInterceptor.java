/*
 * OkHttp interceptor that sets one fixed User-Agent header, built once from the app id, version
 * and device details, on every outgoing request.
 */
package app.network;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;


public final class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    public UserAgentInterceptor() {
        // The result has the form app/version (Android release; model; brand device; language).
        userAgent = String.format(
                Locale.US,
                "%s/%s (Android %s; %s; %s %s; %s)",
                "com.example.app",
                "1.1.2",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.BRAND,
                Build.DEVICE,
                Locale.getDefault().getLanguage()
        );
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Copy the outgoing request and set the User-Agent header on it.
        Request.Builder builder = chain.request().newBuilder();
        // header replaces any User-Agent already on the request instead of adding a second one.
        builder.header("User-Agent", userAgent);
        return chain.proceed(builder.build());
    }
}
