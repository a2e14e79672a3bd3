package location;

import app.tracking.ExceptionHandler;
import app.tracking.LocationHandler;

/**
 * Gives the device's last known location through Huawei Mobile Services.
 */
public interface LastLocationProvider {
    void requestLastLocation(LocationHandler tracker, ExceptionHandler kind);
}
