/*
 * Wraps a TrophyNotification so it can travel in an Android Parcel. It uses Parceler's identity
 * map so that an instance already written is sent only as a back-reference key. write and read
 * handle the same eight fields in the same order, and changing one side without the other corrupts
 * every field after the change. Wrappers of objects that contain a notification reuse the static
 * write/read pair and share one identity map.
 */
package pl.obsalix.omnibus.fcm.trophy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrophyNotification$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.fcm.trophy.TrophyNotification> {

    private pl.obsalix.omnibus.fcm.trophy.TrophyNotification trophyNotification;

    public TrophyNotification$$Parcelable(pl.obsalix.omnibus.fcm.trophy.TrophyNotification notification) {
        trophyNotification = notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(trophyNotification, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.fcm.trophy.TrophyNotification notification, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written into this parcel.
        int identity = identityMap.getKey(notification);
        if (identity != -1) {
            // For a repeat, only the key is written, and read returns the instance already rebuilt
            // for that key.
            parcel.writeInt(identity);
        } else {
            // For a new instance, it is recorded and its key written, followed by its fields.
            parcel.writeInt(identityMap.put(notification));
            parcel.writeString(notification.olympiadTitle);
            parcel.writeLong(notification.unlockTime);
            parcel.writeLong(notification.olympiadId);
            parcel.writeLong(notification.olympiadCategoryId);
            parcel.writeLong(notification.trophyId);
            parcel.writeLong(notification.dbId);
            parcel.writeInt(notification.requestCode);
            parcel.writeInt(notification.type);
        }
    }

    @Override
    public pl.obsalix.omnibus.fcm.trophy.TrophyNotification getParcel() {
        return trophyNotification;
    }

    public static final Creator<TrophyNotification$$Parcelable> CREATOR = new Creator<TrophyNotification$$Parcelable>() {
        @Override
        public TrophyNotification$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity map, matching the fresh map used by
            // writeToParcel.
            return new TrophyNotification$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TrophyNotification$$Parcelable[] newArray(int size) {
            return new TrophyNotification$$Parcelable[size];
        }
    };

    public static pl.obsalix.omnibus.fcm.trophy.TrophyNotification read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key that is still reserved belongs to an object mid-construction, which means a
        // reference cycle this reader cannot resolve.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (pl.obsalix.omnibus.fcm.trophy.TrophyNotification) identityMap.get(identity);
        }
        // The empty instance is reserved and stored before its fields are read, so nested reads
        // that refer back to it can resolve.
        int reservation = identityMap.reserve();
        pl.obsalix.omnibus.fcm.trophy.TrophyNotification notification = new pl.obsalix.omnibus.fcm.trophy.TrophyNotification();
        identityMap.put(reservation, notification);
        notification.olympiadTitle = parcel.readString();
        notification.unlockTime = parcel.readLong();
        notification.olympiadId = parcel.readLong();
        notification.olympiadCategoryId = parcel.readLong();
        notification.trophyId = parcel.readLong();
        notification.dbId = parcel.readLong();
        notification.requestCode = parcel.readInt();
        notification.type = parcel.readInt();
        // Registers the finished instance under the key read from the parcel, which later
        // back-references use.
        identityMap.put(identity, notification);
        return notification;
    }
}
