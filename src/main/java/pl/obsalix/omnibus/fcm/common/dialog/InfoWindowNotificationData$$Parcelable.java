/*
 * Wraps an InfoWindowNotificationData so it can travel in an Android Parcel or Bundle.
 * writeToParcel starts a fresh IdentityCollection and calls write, which emits an identity int and
 * then the fields. CREATOR calls read with its own fresh collection, and read consumes the same
 * values in the same order to rebuild the object. The identity map lets an instance that appears
 * more than once in one parcel be written once and restored as the same object.
 */
package pl.obsalix.omnibus.fcm.common.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InfoWindowNotificationData$$Parcelable implements Parcelable, ParcelWrapper<InfoWindowNotificationData>
{
  public static final Parcelable.Creator<InfoWindowNotificationData$$Parcelable> CREATOR;
  private InfoWindowNotificationData infoWindowNotificationData;

  static
  {
    CREATOR = new Parcelable.Creator<InfoWindowNotificationData$$Parcelable>()
    {
      public InfoWindowNotificationData$$Parcelable createFromParcel(Parcel parcel)
      {
        return new InfoWindowNotificationData$$Parcelable(InfoWindowNotificationData$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public InfoWindowNotificationData$$Parcelable[] newArray(int size)
      {
        return new InfoWindowNotificationData$$Parcelable[size];
      }
    };
  }

  public InfoWindowNotificationData$$Parcelable(InfoWindowNotificationData data)
  {
    this.infoWindowNotificationData = data;
  }

  public static InfoWindowNotificationData read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A repeated identity returns the instance already restored. A key that is still only reserved
    // means the object is being read inside its own construction, so reading stops with an
    // exception.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (InfoWindowNotificationData)identityMap.get(identity);
    }
    // The instance is registered under a placeholder key before its fields are read, and under the
    // identity from the parcel only afterwards.
    int reservation = identityMap.reserve();
    InfoWindowNotificationData data = new InfoWindowNotificationData();
    identityMap.put(reservation, data);
    data.itemId = parcel.readLong();
    data.itemName = parcel.readString();
    data.imageId = parcel.readLong();
    data.imageResId = parcel.readInt();
    // Booleans travel as ints, and any value other than 1 reads back as false.
    data.isUserAvatarResource = parcel.readInt() == 1;
    identityMap.put(identity, data);
    return data;
  }

  public static void write(InfoWindowNotificationData data, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey gives -1 for an object not yet written in this pass. For example, if the same
    // instance is written twice, the first write emits its key and fields and the second emits
    // only the key.
    int identity = identityMap.getKey(data);
    if (identity != -1)
      parcel.writeInt(identity);
    else
    {
      int key = identityMap.put(data);
      parcel.writeInt(key);
      parcel.writeLong(data.itemId);
      parcel.writeString(data.itemName);
      parcel.writeLong(data.imageId);
      parcel.writeInt(data.imageResId);
      parcel.writeInt(data.isUserAvatarResource ? 1 : 0);
    }
  }

  public InfoWindowNotificationData getParcel()
  {
    return this.infoWindowNotificationData;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    IdentityCollection identityMap = new IdentityCollection();
    write(this.infoWindowNotificationData, parcel, flags, identityMap);
  }
}
