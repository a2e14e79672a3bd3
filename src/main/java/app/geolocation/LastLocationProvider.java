package app.geolocation;

import app.tracking.ExceptionHandler;
import app.tracking.LocationHandler;

/**
 * Gives the device's last known location through Google Play services.
 */
public interface LastLocationProvider {
    void getLastLocation(LocationHandler locationCallback, ExceptionHandler exceptionCallback);
}
