/*
 * Rejects a null hostname or session and otherwise leaves the decision to the platform's default
 * HTTPS hostname verifier.
 */
package app.common;

import com.google.gson.Gson;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PlatformHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Touches CoreUtils so that its static state is initialized.
        Gson gson = CoreUtils.gson;
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
