/*
 * Wraps an OlympiadStartNotificationAction as an Android Parcelable. It can be used on its own or
 * nested inside the reminder's wrapper, which calls the static write and read with its own
 * IdentityCollection. Sharing that collection means the action's key is numbered in the same
 * sequence as the enclosing notification's. A full record is the key, the long olympiadId and the
 * int notificationRequestCode, read back in that order.
 */
package pl.obsalix.omnibus.fcm.olympiadstart;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OlympiadStartNotificationAction$$Parcelable
    implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction>
{

  private pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction startAction;

  /**
   * Android rebuilds the wrapper through createFromParcel; a standalone read starts from an empty
   * IdentityCollection.
   */
  public static final Creator<pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction$$Parcelable> CREATOR
      = new Creator<pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction$$Parcelable>() {


    @Override
    public pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction$$Parcelable[] newArray(
        int size)
    {
      return new pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction$$Parcelable[size];
    }
  };

  public OlympiadStartNotificationAction$$Parcelable(
      pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction action)
  {
    startAction = action;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A standalone write uses a fresh collection; when the action is nested, the caller's
    // collection is passed to write instead.
    write(startAction, parcel, flags, new IdentityCollection());
  }

  public static void write(
      pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction action,
      Parcel parcel,
      int flags,
      IdentityCollection identityCollection)
  {
    int identity = identityCollection.getKey(action);
    // -1 means the action was not yet written with this collection; otherwise only its key is
    // emitted.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key goes first, then olympiadId and notificationRequestCode; read depends on this
      // order.
      parcel.writeInt(identityCollection.put(action));
      parcel.writeLong(action.olympiadId);
      parcel.writeInt(action.notificationRequestCode);
    }
  }

  public static pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction read(
      Parcel parcel,
      IdentityCollection identityCollection)
  {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A reserved key marks an action still being built higher up the chain, so read stops with
      // an exception.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction) identityCollection.get(identity));
      }
    }
    // The instance is registered before its fields are read so nested references to it can be resolved.
    int reservation = identityCollection.reserve();
    // The no-argument constructor leaves olympiadId at 0 until the parcel value overwrites it.
    pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction action = new pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction();
    identityCollection.put(reservation, action);
    action.olympiadId = parcel.readLong();
    action.notificationRequestCode = parcel.readInt();
    // Registering under the parcel's key lets later back-references in the same parcel return this
    // action.
    identityCollection.put(identity, action);
    return action;
  }

  @Override
  public pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction getParcel() {
    return startAction;
  }

}
