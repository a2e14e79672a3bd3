/*
 * Writes an OlympiadNestedFragmentData to an Android Parcel and rebuilds it, keeping object
 * identity through an IdentityCollection. Each object is written as an int id. The first time an
 * object is seen, the id is followed by its page enum's name or null; later occurrences write only
 * the id. Reading mirrors this: a known id returns the object already built, and a new id reserves
 * a slot, fills a fresh instance and registers it under that id. CREATOR lets Android recreate the
 * wrapper from a parcel.
 */
package pl.obsalix.omnibus.container.olympiad;

import android.os.Parcel;
import android.os.Parcelable;

import app.olympiad.OlympiadPeriod;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable
    implements Parcelable, ParcelWrapper<OlympiadNestedFragment.OlympiadNestedFragmentData>
{
  public static final Parcelable.Creator<OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable> CREATOR =
        new Parcelable.Creator<OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable>() {
    @Override
    public OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable createFromParcel(Parcel parcel)
    {
      return new OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable(OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable[] newArray(int index)
    {
      return new OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable[index];
    }
  };

  private OlympiadNestedFragment.OlympiadNestedFragmentData data;

  public OlympiadNestedFragment$OlympiadNestedFragmentData$$Parcelable(OlympiadNestedFragment.OlympiadNestedFragmentData data)
  {
    this.data = data;
  }

  @Override
  public OlympiadNestedFragment.OlympiadNestedFragmentData getParcel()
  {
    return data;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(data, parcel, flags, new IdentityCollection());
  }

  public static void write(OlympiadNestedFragment.OlympiadNestedFragmentData data, Parcel parcel, int flags, IdentityCollection parcelContext)
  {
    // getKey returns -1 for objects not yet written. Any other value means this instance was
    // already written earlier in the same parcel, so only its id is needed.
    int __nextId = parcelContext.getKey(data);
    if (__nextId != -1) {
      parcel.writeInt(__nextId);
      return;
    }
    __nextId = parcelContext.put(data);
    parcel.writeInt(__nextId);
    OlympiadPeriod page = data.page;
    // The enum is stored by name, so reading depends on the OlympiadPeriod constant names, not on
    // their order.
    parcel.writeString(page == null ? null : page.name());
  }

  public static OlympiadNestedFragment.OlympiadNestedFragmentData read(Parcel parcel, IdentityCollection parcelContext)
  {
    int __nextId = parcel.readInt();
    if (parcelContext.containsKey(__nextId)) {
      // Finding a reserved id means the object is still being built when something refers back to
      // it, so it cannot be returned half-made.
      if (parcelContext.isReserved(__nextId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OlympiadNestedFragment.OlympiadNestedFragmentData) parcelContext.get(__nextId);
    } else {
      int reservation = parcelContext.reserve();
      OlympiadNestedFragment.OlympiadNestedFragmentData olympiadNestedFragmentData = new OlympiadNestedFragment.OlympiadNestedFragmentData();
      // The new instance is registered under the reserved slot before its field is read, and again
      // under the id read from the parcel once it is filled.
      parcelContext.put(reservation, olympiadNestedFragmentData);
      String page_name = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException if the name matches no constant.
      olympiadNestedFragmentData.page = page_name == null ? null : Enum.valueOf(OlympiadPeriod.class, page_name);
      parcelContext.put(__nextId, olympiadNestedFragmentData);
      return olympiadNestedFragmentData;
    }
  }
}
