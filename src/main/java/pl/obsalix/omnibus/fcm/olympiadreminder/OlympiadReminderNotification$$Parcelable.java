/*
 * Wraps an OlympiadReminderNotification as an Android Parcelable so it can travel in a Bundle or
 * Intent. The static write and read methods do the real work and can also be called by other
 * wrappers. They share an IdentityCollection that maps each instance to an integer key, so an
 * object met twice in one parcel is written once and read back as the same instance. The nested
 * action is handed to OlympiadStartNotificationAction$$Parcelable, and read must take fields in
 * exactly the order write emits them.
 */
package pl.obsalix.omnibus.fcm.olympiadreminder;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OlympiadReminderNotification$$Parcelable
    implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification>
{

  /**
   * The wrapped instance, returned unchanged by getParcel; its state is only written when
   * writeToParcel runs, so changes made before that call are included.
   */
  private pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification reminderNotification;

  /**
   * Android calls createFromParcel to rebuild the wrapper; each call starts a fresh
   * IdentityCollection, so identity keys only have meaning within a single parcel.
   */
  public static final Creator<pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification$$Parcelable> CREATOR
      = new Creator<pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification$$Parcelable>() {


    @Override
    public pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification$$Parcelable[] newArray(
        int size)
    {
      return new pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification$$Parcelable[size];
    }
  };

  public OlympiadReminderNotification$$Parcelable(
      pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification notification)
  {
    reminderNotification = notification;
  }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are flattened, so no content flags are
    // reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection for each top-level write pairs with the fresh one in CREATOR, so
    // keys numbered here match those the reader assigns.
    write(reminderNotification, parcel, flags, new IdentityCollection());
  }

  public static void write(
      pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification notification,
      Parcel parcel,
      int flags,
      IdentityCollection identityCollection)
  {
    // getKey gives -1 for an instance not yet written with this collection; otherwise only its key
    // goes out, so a notification already written under key 0 costs a single int the second time.
    int identity = identityCollection.getKey(notification);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new key, which is written first so read can
      // tell a full record from a back-reference.
      parcel.writeInt(identityCollection.put(notification));
      // The nested action goes through its own wrapper with the same collection, so its key is
      // numbered in the same sequence; it must come before the scalar fields because read takes it
      // first.
      pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction$$Parcelable.write(notification.olympiadReminderNotificationAction, parcel, flags, identityCollection);
      parcel.writeLong(notification.startTimestamp);
      parcel.writeLong(notification.olympiadId);
      parcel.writeString(notification.description);
      parcel.writeString(notification.title);
      parcel.writeLong(notification.dbId);
      parcel.writeInt(notification.requestCode);
      parcel.writeInt(notification.type);
    }
  }

  public static pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification read(
      Parcel parcel,
      IdentityCollection identityCollection)
  {
    int identity = parcel.readInt();
    // A key already in the collection is either a finished instance, which is returned as is, or
    // one only reserved because it is still being built further up the call chain, which read
    // cannot complete.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification) identityCollection.get(identity));
      }
    }
    // The instance is registered before its fields are read so nested references to it can be resolved.
    int reservation = identityCollection.reserve();
    // The no-argument constructor runs the field initializer for the action, which read then
    // replaces with the parceled one.
    pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification notification = new pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification();
    identityCollection.put(reservation, notification);
    notification.olympiadReminderNotificationAction = pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction$$Parcelable.read(parcel, identityCollection);
    // Scalars are read in the order write emitted them (two longs, two strings, a long, then two
    // ints); any mismatch shifts every later value.
    notification.startTimestamp = parcel.readLong();
    notification.olympiadId = parcel.readLong();
    notification.description = parcel.readString();
    notification.title = parcel.readString();
    notification.dbId = parcel.readLong();
    notification.requestCode = parcel.readInt();
    notification.type = parcel.readInt();
    // Storing the instance under the key read from the parcel lets later back-references to that
    // key resolve to this object.
    identityCollection.put(identity, notification);
    return notification;
  }

  @Override
  public pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification getParcel() {
    // Returns the instance passed to the constructor or rebuilt by createFromParcel, not a copy.
    return reminderNotification;
  }

}
