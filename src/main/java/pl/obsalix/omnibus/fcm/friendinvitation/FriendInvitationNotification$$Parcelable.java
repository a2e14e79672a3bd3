/*
 * Carries a FriendInvitationNotification through an Android Parcel. write emits an identity int,
 * then imageId, invitationId, the user type name, userName, userId, dbId, requestCode and type.
 * read restores these values in that order into an instance made by the no-arg constructor. Each
 * top-level call uses a fresh IdentityCollection, so an instance repeated within one parcel is
 * written once and read back as the same object.
 */
package pl.obsalix.omnibus.fcm.friendinvitation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.pojo.User;

public class FriendInvitationNotification$$Parcelable implements Parcelable, ParcelWrapper<FriendInvitationNotification>
{
  public static final Parcelable.Creator<FriendInvitationNotification$$Parcelable> CREATOR;
  private FriendInvitationNotification friendInvitationNotification;

  static
  {
    CREATOR = new Parcelable.Creator<FriendInvitationNotification$$Parcelable>()
    {
      public FriendInvitationNotification$$Parcelable createFromParcel(Parcel parcel)
      {
        return new FriendInvitationNotification$$Parcelable(FriendInvitationNotification$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public FriendInvitationNotification$$Parcelable[] newArray(int size)
      {
        return new FriendInvitationNotification$$Parcelable[size];
      }
    };
  }

  public FriendInvitationNotification$$Parcelable(FriendInvitationNotification notification)
  {
    this.friendInvitationNotification = notification;
  }

  public static FriendInvitationNotification read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A known identity returns the stored object; a still-reserved one signals a construction loop
    // and throws.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (FriendInvitationNotification)identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    FriendInvitationNotification notification = new FriendInvitationNotification();
    identityMap.put(reservation, notification);
    // None of these fields is declared in FriendInvitationNotification itself; they come from its
    // superclasses.
    notification.imageId = parcel.readLong();
    notification.invitationId = parcel.readLong();
    String typeName = parcel.readString();
    // The enum is restored by constant name. A null string gives a null type, and a name that
    // matches no User.Type constant makes Enum.valueOf throw IllegalArgumentException.
    notification.userType = typeName == null ? null : Enum.valueOf(User.Type.class, typeName);
    notification.userName = parcel.readString();
    notification.userId = parcel.readLong();
    notification.dbId = parcel.readLong();
    notification.requestCode = parcel.readInt();
    notification.type = parcel.readInt();
    identityMap.put(identity, notification);
    return notification;
  }

  public static void write(FriendInvitationNotification notification, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(notification);
    if (identity != -1)
      parcel.writeInt(identity);
    else
    {
      int key = identityMap.put(notification);
      parcel.writeInt(key);
      parcel.writeLong(notification.imageId);
      parcel.writeLong(notification.invitationId);
      User.Type userType = notification.userType;
      // Writing name() rather than the ordinal means reordering User.Type constants does not
      // change what is read back, but renaming one does.
      parcel.writeString(userType == null ? null : userType.name());
      parcel.writeString(notification.userName);
      parcel.writeLong(notification.userId);
      parcel.writeLong(notification.dbId);
      parcel.writeInt(notification.requestCode);
      parcel.writeInt(notification.type);
    }
  }

  public FriendInvitationNotification getParcel()
  {
    return this.friendInvitationNotification;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    IdentityCollection identityMap = new IdentityCollection();
    write(this.friendInvitationNotification, parcel, flags, identityMap);
  }
}
