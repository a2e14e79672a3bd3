package app.location;

import android.location.Location;

import app.tracking.LocationHandler;

import cf.Function1;

import df.Lambda;

import re.Unit;

/**
 * Adapts a LocationHandler to a one-argument function; the 1 passed to Lambda is that arity.
 */
public final class LocationCallbackAdapter extends Lambda implements Function1<Location, Unit> {

    public final Function1<Location, Unit> callback;

    public LocationCallbackAdapter(LocationHandler callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Location location) {
        callback.invoke(location);
        return Unit.INSTANCE;
    }
}
