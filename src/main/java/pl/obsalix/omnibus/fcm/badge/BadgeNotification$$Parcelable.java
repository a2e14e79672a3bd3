/*
 * Turns a BadgeNotification into an Android Parcel and back, writing and reading badgeId, dbId,
 * requestCode and type in the same order. An IdentityCollection per pass lets a repeated instance
 * be written as just its identity and read back as the same object. A reserved-but-unfinished
 * identity signals a reference loop and stops reading.
 */
package pl.obsalix.omnibus.fcm.badge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BadgeNotification$$Parcelable implements Parcelable, ParcelWrapper<BadgeNotification> {

	private BadgeNotification badgeNotification;

	public static final Creator<BadgeNotification$$Parcelable> CREATOR = new Creator<BadgeNotification$$Parcelable>() {
		@Override
		public BadgeNotification$$Parcelable createFromParcel(Parcel parcel) {
			// Each unparcel starts with an empty identity map, so identities never carry over
			// between parcels.
			return new BadgeNotification$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public BadgeNotification$$Parcelable[] newArray(int size) {
			return new BadgeNotification$$Parcelable[size];
		}
	};

	public BadgeNotification$$Parcelable(BadgeNotification notification) {
		badgeNotification = notification;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(badgeNotification, parcel, flags, new IdentityCollection());
	}

	public static void write(BadgeNotification notification, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(notification);
		// -1 from getKey means the instance is new in this pass. Otherwise only its identity int
		// is written.
		if (identity != -1) {  // the instance has been written
			parcel.writeInt(identity);
		} else {
			// The new identity precedes the fields so read can register the object before filling
			// it.
			parcel.writeInt(identityMap.put(notification));
			parcel.writeLong(notification.badgeId);
			parcel.writeLong(notification.dbId);
			parcel.writeInt(notification.requestCode);
			parcel.writeInt(notification.type);
		}
	}

	public static BadgeNotification read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known identity returns the earlier object without reading any fields. If it is still
		// reserved, the object is mid-build and the loop aborts.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (BadgeNotification) identityMap.get(identity);
		}
		// Reserving and binding the empty object first is what makes such a loop detectable.
		int reservation = identityMap.reserve();
		BadgeNotification notification = new BadgeNotification();
		identityMap.put(reservation, notification);
		notification.badgeId = parcel.readLong();
		notification.dbId = parcel.readLong();
		notification.requestCode = parcel.readInt();
		notification.type = parcel.readInt();
		// The final identity replaces the reservation, so later references in the parcel resolve
		// to this object.
		identityMap.put(identity, notification);
		return notification;
	}

	@Override
	public BadgeNotification getParcel() {
		return badgeNotification;
	}

}
