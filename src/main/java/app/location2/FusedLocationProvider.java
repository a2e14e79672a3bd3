/*
 * Fetches the last known device location through the HMS fused location client and hands the
 * outcome to one of two callbacks. The constructor builds the client once, and requestLastLocation
 * starts an async task whose success goes to the location handler and whose failure goes to the
 * exception handler.
 */
package app.location2;

import android.app.Activity;
import android.content.Context;

import app.tracking.ExceptionHandler;
import app.tracking.LocationHandler;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;

import location.LastLocationProvider;

public final class FusedLocationProvider implements LastLocationProvider {
    public final FusedLocationProviderClient client;

    public FusedLocationProvider(final Context context) {
        // An Activity gets the Activity overload of the HMS factories; any other Context uses the
        // plain one.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            client = LocationServices.getFusedLocationProviderClient(activity);
            LocationServices.getSettingsClient(activity);
        } else {
            client = LocationServices.getFusedLocationProviderClient(context);
            LocationServices.getSettingsClient(context);
        }
    }

    @Override
    public final void requestLastLocation(final LocationHandler tracker, final ExceptionHandler kind) {
        client.getLastLocation().addOnSuccessListener(new LocationSuccessListener(tracker)).addOnFailureListener(new LocationFailureListener(kind));
    }
}
