/*
 * Turns an AcceptedFriendInvitationNotification into an Android Parcel and back, wrapping the
 * instance so it can travel as a Parcelable. write and read handle the same fields in the same
 * order, so a change to one must be mirrored in the other. An IdentityCollection is shared across
 * one write or read pass. Through it, an instance met twice is stored once and later referred to
 * by an integer identity, and it comes back as the same object. writeToParcel and CREATOR each
 * start a pass with a fresh collection.
 */
package pl.obsalix.omnibus.fcm.acceptedfriendinvitation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.pojo.User;

public class AcceptedFriendInvitationNotification$$Parcelable implements Parcelable, ParcelWrapper<AcceptedFriendInvitationNotification> {

	private AcceptedFriendInvitationNotification acceptedFriendInvitationNotification;

	public static final Creator<AcceptedFriendInvitationNotification$$Parcelable> CREATOR = new Creator<AcceptedFriendInvitationNotification$$Parcelable>() {
		@Override
		public AcceptedFriendInvitationNotification$$Parcelable createFromParcel(Parcel parcel) {
			// A new IdentityCollection per parcel means identities only resolve within this one
			// read.
			return new AcceptedFriendInvitationNotification$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public AcceptedFriendInvitationNotification$$Parcelable[] newArray(int size) {
			return new AcceptedFriendInvitationNotification$$Parcelable[size];
		}
	};

	public AcceptedFriendInvitationNotification$$Parcelable(AcceptedFriendInvitationNotification notification) {
		acceptedFriendInvitationNotification = notification;
	}

	@Override
	public int describeContents() {
		// No file descriptors or other special objects are written, so no content flags are
		// reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(acceptedFriendInvitationNotification, parcel, flags, new IdentityCollection());
	}

	public static void write(AcceptedFriendInvitationNotification notification, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an instance not yet written in this pass. Otherwise it gives the
		// identity it was written under.
		int identity = identityMap.getKey(notification);
		if (identity != -1) {  // the instance has been written
			// A repeat writes only the identity int. Example: the same notification written twice
			// yields its fields once, then just its number.
			parcel.writeInt(identity);
		} else {
			// put assigns the identity, which is written ahead of the fields so read can register
			// the instance before filling it.
			parcel.writeInt(identityMap.put(notification));
			parcel.writeLong(notification.imageId);
			parcel.writeLong(notification.invitationId);
			User.Type userType = notification.userType;
			// The enum travels as its constant name, and null is written as a null string so read
			// can restore null.
			parcel.writeString(userType == null ? null : userType.name());
			parcel.writeString(notification.userName);
			parcel.writeLong(notification.userId);
			parcel.writeLong(notification.dbId);
			parcel.writeInt(notification.requestCode);
			parcel.writeInt(notification.type);
		}
	}

	public static AcceptedFriendInvitationNotification read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// An identity already in the map means this instance was read earlier in the pass, so the
		// existing object is returned and no fields are consumed.
		if (identityMap.containsKey(identity)) {
			// A reserved but unfinished identity means the object is still being built, which
			// would be a reference loop, so reading aborts.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (AcceptedFriendInvitationNotification) identityMap.get(identity);
		}
		// A placeholder is reserved and bound to the new object before the fields are read.
		int reservation = identityMap.reserve();
		AcceptedFriendInvitationNotification notification = new AcceptedFriendInvitationNotification();
		identityMap.put(reservation, notification);
		notification.imageId = parcel.readLong();
		notification.invitationId = parcel.readLong();
		String name = parcel.readString();
		// Enum.valueOf throws IllegalArgumentException if the name matches no User.Type constant.
		notification.userType = name == null ? null : Enum.valueOf(User.Type.class, name);
		notification.userName = parcel.readString();
		notification.userId = parcel.readLong();
		notification.dbId = parcel.readLong();
		notification.requestCode = parcel.readInt();
		notification.type = parcel.readInt();
		// The finished object is registered under the identity read from the parcel, so later
		// references to it resolve.
		identityMap.put(identity, notification);
		return notification;
	}

	@Override
	public AcceptedFriendInvitationNotification getParcel() {
		return acceptedFriendInvitationNotification;
	}

}
