/*
 * Wraps a LocationHandler as a one-argument Kotlin lambda that forwards each Location and returns
 * Unit.
 */
package app.location;

import android.location.Location;

import app.tracking.LocationHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LocationCallbackAdapter extends Lambda<Unit> implements Function1<Location, Unit> {

    public final Function1<Location, Unit> callback;

    public LocationCallbackAdapter(LocationHandler callback) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Location location) {
        callback.invoke(location);
        return Unit.INSTANCE;
    }
}
