/*
 * Shared set of in-flight requests; ImageLoadCallback removes itself from it when its load ends.
 */
package app.common;

import java.util.HashSet;

public final class RequestRegistry {
    public static final HashSet activeRequests = new HashSet<>();
}
