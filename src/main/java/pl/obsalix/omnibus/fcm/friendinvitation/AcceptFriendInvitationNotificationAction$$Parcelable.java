/*
 * Carries an AcceptFriendInvitationNotificationAction through an Android Parcel. write emits an
 * identity int, then the nested Invitation through its own wrapper, then notificationRequestCode,
 * and read consumes them in the same order. The nested Invitation shares the caller's
 * IdentityCollection, so an Invitation instance referenced more than once within one parcel is
 * written once and restored as one object.
 */
package pl.obsalix.omnibus.fcm.friendinvitation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.Invitation$$Parcelable;

public class AcceptFriendInvitationNotificationAction$$Parcelable implements Parcelable, ParcelWrapper<AcceptFriendInvitationNotificationAction>
{
  public static final Parcelable.Creator<AcceptFriendInvitationNotificationAction$$Parcelable> CREATOR;
  private AcceptFriendInvitationNotificationAction acceptFriendInvitationNotificationAction;

  static
  {
    CREATOR = new Parcelable.Creator<AcceptFriendInvitationNotificationAction$$Parcelable>()
    {
      public AcceptFriendInvitationNotificationAction$$Parcelable createFromParcel(Parcel parcel)
      {
        return new AcceptFriendInvitationNotificationAction$$Parcelable(AcceptFriendInvitationNotificationAction$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public AcceptFriendInvitationNotificationAction$$Parcelable[] newArray(int size)
      {
        return new AcceptFriendInvitationNotificationAction$$Parcelable[size];
      }
    };
  }

  public AcceptFriendInvitationNotificationAction$$Parcelable(AcceptFriendInvitationNotificationAction action)
  {
    this.acceptFriendInvitationNotificationAction = action;
  }

  public static AcceptFriendInvitationNotificationAction read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A repeated identity returns the object already built. A reserved entry means reading reached
    // an object still under construction, which stops with an exception.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (AcceptFriendInvitationNotificationAction)identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    AcceptFriendInvitationNotificationAction action = new AcceptFriendInvitationNotificationAction();
    identityMap.put(reservation, action);
    // Invitation$$Parcelable.read must consume exactly what Invitation$$Parcelable.write produced
    // at this position, or the following int is read from the wrong offset.
    action.invitation = Invitation$$Parcelable.read(parcel, identityMap);
    // notificationRequestCode is not declared in the action class itself, so it comes from its
    // superclass.
    action.notificationRequestCode = parcel.readInt();
    identityMap.put(identity, action);
    return action;
  }

  public static void write(AcceptFriendInvitationNotificationAction action, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(action);
    // A -1 from getKey means this action has not been written in the current pass. Otherwise only
    // its key goes out and its fields are not repeated.
    if (identity != -1)
      parcel.writeInt(identity);
    else
    {
      int key = identityMap.put(action);
      parcel.writeInt(key);
      Invitation$$Parcelable.write(action.invitation, parcel, flags, identityMap);
      parcel.writeInt(action.notificationRequestCode);
    }
  }

  public AcceptFriendInvitationNotificationAction getParcel()
  {
    return this.acceptFriendInvitationNotificationAction;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    IdentityCollection identityMap = new IdentityCollection();
    write(this.acceptFriendInvitationNotificationAction, parcel, flags, identityMap);
  }
}
