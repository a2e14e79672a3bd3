package app.tracking;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the last known location (null when the service has no fix cached).
 */
public interface LocationHandler extends Function1<Location, Unit> {
}
