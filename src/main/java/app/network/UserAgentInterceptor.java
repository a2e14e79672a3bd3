package app.network;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import rf.d0_2;
import rf.t_2;
import rf.y_2;

import wf.f;

public final class UserAgentInterceptor implements t_2 {
    public final String userAgent;

    public UserAgentInterceptor() {
        // Built once per instance. Locale.US fixes the formatting rules, while the last field
        // still reports the device's default language, such as "en".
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
    public final d0_2 a(f chain) throws IOException {
        // Copy the outgoing request and set the User-Agent header on it.
        y_2.a_2 builder = new y_2.a_2(chain.f);
        builder.b("User-Agent", userAgent);
        return chain.b(builder.a());
    }
}
