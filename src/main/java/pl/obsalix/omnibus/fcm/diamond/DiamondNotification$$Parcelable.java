/*
 * Carries a DiamondNotification through an Android Parcel. write emits an identity int, then
 * topicId, content, dbId, requestCode and type, and read consumes them in exactly that order into
 * a new instance built with the no-arg constructor. Each top-level write or read gets its own
 * IdentityCollection, so repeated references are shared only within one parcel.
 */
package pl.obsalix.omnibus.fcm.diamond;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DiamondNotification$$Parcelable implements Parcelable, ParcelWrapper<DiamondNotification>
{
  public static final Parcelable.Creator<DiamondNotification$$Parcelable> CREATOR;
  private DiamondNotification diamondNotification;

  static
  {
    CREATOR = new Parcelable.Creator<DiamondNotification$$Parcelable>()
    {
      public DiamondNotification$$Parcelable createFromParcel(Parcel parcel)
      {
        return new DiamondNotification$$Parcelable(DiamondNotification$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public DiamondNotification$$Parcelable[] newArray(int size)
      {
        return new DiamondNotification$$Parcelable[size];
      }
    };
  }

  public DiamondNotification$$Parcelable(DiamondNotification notification)
  {
    this.diamondNotification = notification;
  }

  public static DiamondNotification read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A known identity returns the object already restored; one that is still reserved signals a
    // construction loop and throws.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (DiamondNotification)identityMap.get(identity);
    }
    // The object is registered under a placeholder key before its fields are read, and under its
    // parcel identity after.
    int reservation = identityMap.reserve();
    DiamondNotification notification = new DiamondNotification();
    identityMap.put(reservation, notification);
    notification.topicId = parcel.readLong();
    notification.content = parcel.readString();
    // dbId, requestCode and type are not declared in DiamondNotification, so they come from its
    // superclass. A new field must be added to both read and write at the same position.
    notification.dbId = parcel.readLong();
    notification.requestCode = parcel.readInt();
    notification.type = parcel.readInt();
    identityMap.put(identity, notification);
    return notification;
  }

  public static void write(DiamondNotification notification, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(notification);
    if (identity != -1)
      parcel.writeInt(identity);
    else
    {
      int key = identityMap.put(notification);
      parcel.writeInt(key);
      parcel.writeLong(notification.topicId);
      parcel.writeString(notification.content);
      parcel.writeLong(notification.dbId);
      parcel.writeInt(notification.requestCode);
      parcel.writeInt(notification.type);
    }
  }

  public DiamondNotification getParcel()
  {
    return this.diamondNotification;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    IdentityCollection identityMap = new IdentityCollection();
    write(this.diamondNotification, parcel, flags, identityMap);
  }
}
