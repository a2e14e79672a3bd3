/*
 * OkHttp event listener factory that hands the same listener to every call, so that one instance
 * receives events from all calls, concurrent ones included.
 */
package app.routing;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.EventListener;

public final class FixedRouteProvider implements EventListener.Factory {

    public final EventListener router;

    public FixedRouteProvider(EventListener builder) {
        router = builder;
    }

    @NonNull
    @Override
    public EventListener create(@NonNull Call httpRequest) {
        return router;
    }
}
