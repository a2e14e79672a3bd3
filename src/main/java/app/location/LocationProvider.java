/*
 * Fetches the device's last known location through Google Play services and reports it to handlers
 * the caller supplies. The constructor creates the fused and settings clients once, and every
 * getLastLocation call reuses the fused client. Results arrive asynchronously. A successful Task
 * goes through TaskCallbackRouter to a LocationCallbackAdapter that wraps the location handler,
 * and a failure goes to an ExceptionListener that wraps the exception handler.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

import app.callbacks.TaskCallbackRouter;
import app.geolocation.LastLocationProvider;
import app.listeners.ExceptionListener;
import app.tracking.ExceptionHandler;
import app.tracking.LocationHandler;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider implements LastLocationProvider {
    public final FusedLocationProviderClient fusedClient;
    public final SettingsClient settingsClient;

    public LocationProvider(Context context) {
        // A null context fails at once with Kotlin's null-parameter exception, before any client
        // is created.
        Intrinsics.checkNotNullParameter(context, "context");
        // An Activity is cast so that the Activity overloads of LocationServices are used. Any
        // other Context takes the plain Context overloads in the else branch.
        if (context instanceof Activity) {
            FusedLocationProviderClient fusedLocationProviderClient =
                    com.google.android.gms.location.LocationServices.getFusedLocationProviderClient((Activity) context);
            // Rejects a null client at once; the message names the expression that was checked.
            Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient,
                    "getFusedLocationProvider…ient(context as Activity)");
            fusedClient = fusedLocationProviderClient;
            SettingsClient settingsClient =
                    com.google.android.gms.location.LocationServices.getSettingsClient((Activity) context);
            Intrinsics.checkNotNullExpressionValue(settingsClient,
                    "getSettingsClient(context as Activity)");
            this.settingsClient = settingsClient;
        } else {
            FusedLocationProviderClient fusedLocationProviderClient =
                    com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
            Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient,
                    "getFusedLocationProviderClient(context)");
            fusedClient = fusedLocationProviderClient;
            SettingsClient settingsClient = LocationServices.getSettingsClient(context);
            Intrinsics.checkNotNullExpressionValue(settingsClient,
                    "getSettingsClient(context)");
            this.settingsClient = settingsClient;
        }
    }


    @Override
    public void getLastLocation(final LocationHandler locationCallback, final ExceptionHandler exceptionCallback) {
        // Returns at once; the success or failure listener runs later, when the Play services task
        // completes.
        fusedClient.getLastLocation()
                .addOnSuccessListener(new TaskCallbackRouter(new LocationCallbackAdapter(locationCallback), 10))
                .addOnFailureListener(new ExceptionListener(exceptionCallback, 9));
    }

}
