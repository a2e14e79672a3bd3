/*
 * Parcels a TrophyNotificationData by writing its identity key and then delegating to the
 * notification and trophy wrappers with the same identity map, so objects shared between them are
 * written once. The read side mirrors this: it reserves a slot, reads the notification and then
 * the trophy in write order, and registers the result. The in-app dialog receives its data through
 * a Bundle argument in this form.
 */
package pl.obsalix.omnibus.fcm.trophy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.pojo.FTrophy$$Parcelable;

public class TrophyNotificationData$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData> {

    private pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData trophyNotificationData;

    public TrophyNotificationData$$Parcelable(pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData data) {
        trophyNotificationData = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(trophyNotificationData, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData data, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(data));
            // Order matters here, because read expects the notification before the trophy.
            TrophyNotification$$Parcelable.write(data.trophyNotification, parcel, flags, identityMap);
            FTrophy$$Parcelable.write(data.fTrophy, parcel, flags, identityMap);
        }
    }

    @Override
    public pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData getParcel() {
        return trophyNotificationData;
    }

    public static final Creator<TrophyNotificationData$$Parcelable> CREATOR = new Creator<TrophyNotificationData$$Parcelable>() {
        @Override
        public TrophyNotificationData$$Parcelable createFromParcel(Parcel parcel) {
            return new TrophyNotificationData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TrophyNotificationData$$Parcelable[] newArray(int size) {
            return new TrophyNotificationData$$Parcelable[size];
        }
    };

    public static pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the data object refers back to itself while still being built,
            // so reading stops with an exception.
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData data = new pl.obsalix.omnibus.fcm.trophy.TrophyNotificationData();
        // Registered before the nested reads so that back-references from them resolve to this
        // instance.
        identityMap.put(reservation, data);
        data.trophyNotification = TrophyNotification$$Parcelable.read(parcel, identityMap);
        data.fTrophy = FTrophy$$Parcelable.read(parcel, identityMap);
        // Finally recorded under the key read from the parcel, so later back-references return
        // this instance.
        identityMap.put(identity, data);
        return data;
    }
}
