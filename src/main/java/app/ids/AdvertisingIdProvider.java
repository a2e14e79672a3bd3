/*
 * Declares one operation that looks up the device's advertising identifier for a given Context, so
 * callers can switch between implementations.
 */
package app.ids;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Provides the current device's advertising identifier.
 */
public interface AdvertisingIdProvider {

    /**
     * Callers must handle Play services being unavailable or repairable, and IOException.
     */
    String getAdvertisingId(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException;
}
