/*
 * Asks the given network security policy whether cleartext traffic to the named host is permitted.
 */
package app.platform.tls;

import android.security.NetworkSecurityPolicy;

public final class NetworkPolicyHelper {
    public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy networkSecurityPolicy, String str) {
        return networkSecurityPolicy.isCleartextTrafficPermitted(str);
    }
}
