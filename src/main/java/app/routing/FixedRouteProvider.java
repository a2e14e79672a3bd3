package app.routing;

import androidx.annotation.NonNull;

import rf.e_2;
import rf.o_2;

public final class FixedRouteProvider implements o_2.b_2 {

    public final o_2 router;

    public FixedRouteProvider(o_2.a builder) {
        router = builder;
    }

    /**
     * Every request gets the same router instance; the request itself is never inspected.
     */
    @NonNull
    @Override
    public o_2 a(@NonNull e_2 httpRequest) {
        return router;
    }
}
