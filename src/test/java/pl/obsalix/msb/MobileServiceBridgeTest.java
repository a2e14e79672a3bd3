package pl.obsalix.msb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Parcel;

import app.hms.HmsAvailability;
import app.ids.AdvertisingIdHolder;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;

import gms.GmsAdvertisingIdProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.obsalix.msb.maps.model.PolylineOptions;
import pl.obsalix.msb.messaging.gms.GMSMessagingService;
import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.Screens;

/** The start selects Play services (the app is built for GMS) and the bridge runs its side. */
public class MobileServiceBridgeTest extends AppTest {

    @Test
    public void theStartSelectsPlayServicesAndTheBridgeRunsThem() {
        Screens.firstRun("Matematyka");
        assertEquals(2, HmsAvailability.implementation);
        assertSame(GmsAdvertisingIdProvider.INSTANCE, AdvertisingIdHolder.advertisingIdProvider);

        // The class chosen follows its topic on Cloud Messaging; a new registration token keeps it.
        assertEquals("[everybody, user_100001, grade_7]", FirebaseMessaging.getInstance().topics.toString());
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1");
        Robolectric.buildService(GMSMessagingService.class, token).create().startCommand(0, 1);
        Screens.idle();
        assertEquals("[everybody, user_100001, grade_7]", FirebaseMessaging.getInstance().topics.toString());

        // A polyline travels in a Parcel and comes back as the Play services options it holds.
        Parcel parcel = Parcel.obtain();
        new PolylineOptions(new com.google.android.gms.maps.model.PolylineOptions()
                .add(new LatLng(52.23, 21.01), new LatLng(50.06, 19.94))).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PolylineOptions read = PolylineOptions.CREATOR.createFromParcel(parcel);
        assertEquals("[lat/lng: (52.23,21.01), lat/lng: (50.06,19.94)]",
                ((com.google.android.gms.maps.model.PolylineOptions) read.options).getPoints().toString());
    }
}
