/*
 * Wraps an OlympiadStartNotification as an Android Parcelable for passing through Bundles and
 * Intents. Its static write and read share an IdentityCollection with any caller, so an instance
 * reached twice within one parcel is written once and restored as one object. Unlike the reminder
 * wrapper it has no nested object. Each full record is a key followed directly by the scalar
 * fields, which read takes in the same order that write emits them.
 */
package pl.obsalix.omnibus.fcm.olympiadstart;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OlympiadStartNotification$$Parcelable
    implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification>
{

  private pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification startNotification;

  /**
   * Each createFromParcel starts an empty IdentityCollection, so keys from one parcel never carry
   * over to another.
   */
  public static final Creator<pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification$$Parcelable> CREATOR
      = new Creator<pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification$$Parcelable>() {


    @Override
    public pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification$$Parcelable[] newArray(
        int size)
    {
      return new pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification$$Parcelable[size];
    }
  };

  public OlympiadStartNotification$$Parcelable(
      pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification notification)
  {
    startNotification = notification;
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors are flattened into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts numbering identities from a fresh collection, matching the fresh one that the reader
    // creates.
    write(startNotification, parcel, flags, new IdentityCollection());
  }

  public static void write(
      pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification notification,
      Parcel parcel,
      int flags,
      IdentityCollection identityCollection)
  {
    int identity = identityCollection.getKey(notification);
    // A key other than -1 means this instance was already written with this collection, so only
    // the key is repeated.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The newly assigned key comes before the fields so the reader can tell a full record from a
      // back-reference.
      parcel.writeInt(identityCollection.put(notification));
      // Field order is fixed as startTimestamp, olympiadId, description, title, dbId, requestCode,
      // type, and read must match it exactly.
      parcel.writeLong(notification.startTimestamp);
      parcel.writeLong(notification.olympiadId);
      parcel.writeString(notification.description);
      parcel.writeString(notification.title);
      parcel.writeLong(notification.dbId);
      parcel.writeInt(notification.requestCode);
      parcel.writeInt(notification.type);
    }
  }

  public static pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification read(
      Parcel parcel,
      IdentityCollection identityCollection)
  {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A key that is only reserved belongs to an instance still being read higher up the chain,
      // so there is no finished object to return.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification) identityCollection.get(identity));
      }
    }
    // The instance is registered before its fields are read so nested references to it can be resolved.
    int reservation = identityCollection.reserve();
    // The instance exists before its fields are read, which lets its reservation be filled at
    // once.
    pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification notification = new pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification();
    identityCollection.put(reservation, notification);
    notification.startTimestamp = parcel.readLong();
    notification.olympiadId = parcel.readLong();
    notification.description = parcel.readString();
    notification.title = parcel.readString();
    notification.dbId = parcel.readLong();
    notification.requestCode = parcel.readInt();
    notification.type = parcel.readInt();
    // Registering under the parcel's own key makes later back-references in the same parcel
    // resolve to this object.
    identityCollection.put(identity, notification);
    return notification;
  }

  @Override
  public pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification getParcel() {
    return startNotification;
  }

}
