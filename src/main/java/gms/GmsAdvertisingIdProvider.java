package gms;

import android.content.Context;

import app.ids.AdvertisingIdProvider;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Reads the advertising id from Google Play services. The lookup blocks, so it must not run on the
 * main thread.
 */
public final class GmsAdvertisingIdProvider implements AdvertisingIdProvider {
    public static final GmsAdvertisingIdProvider INSTANCE = new GmsAdvertisingIdProvider();

    @Override
    public String getAdvertisingId(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
}
