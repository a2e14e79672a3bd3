/*
 * Carries ElaborationBiographyFragmentData, which is only an author id, through an Android Parcel.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. Other parcels can also call write and read with one shared collection. Each instance
 * is stored as an int identity key followed by authorId as a long.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ElaborationBiographyFragment$ElaborationBiographyFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ElaborationBiographyFragment.ElaborationBiographyFragmentData> {

  /**
   * The wrapped data; writeToParcel serializes it and getParcel returns it unchanged.
   */
  private ElaborationBiographyFragment.ElaborationBiographyFragmentData elaborationBiographyFragmentData;

  public ElaborationBiographyFragment$ElaborationBiographyFragmentData$$Parcelable(ElaborationBiographyFragment.ElaborationBiographyFragmentData data) {
    elaborationBiographyFragmentData = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(elaborationBiographyFragmentData, parcel, flags, new IdentityCollection());
  }

  public static void write(ElaborationBiographyFragment.ElaborationBiographyFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key of -1 means this collection has not yet seen the instance. Any other key means the
    // instance was already written, so only the key is emitted and authorId is not repeated.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    // put registers the instance and returns its new key, which read later uses to map the key
    // back to the object.
    parcel.writeInt(identityMap.put(data));
    parcel.writeLong(data.authorId);
  }

  public static ElaborationBiographyFragment.ElaborationBiographyFragmentData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means the instance was already rebuilt in this parcel. A reserved key means it
    // is still being built, which signals a reference loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ElaborationBiographyFragment.ElaborationBiographyFragmentData) identityMap.get(identity);
    }
    // The instance is stored under a reservation before its fields are read, which is what makes
    // the loop check above possible.
    int reservation = identityMap.reserve();
      ElaborationBiographyFragment.ElaborationBiographyFragmentData data = new ElaborationBiographyFragment.ElaborationBiographyFragmentData();
    identityMap.put(reservation, data);
    // Reads must mirror write: the identity int first, then this long.
    data.authorId = (parcel.readLong());
    identityMap.put(identity, data);
    return data;
  }

  @Override
  public ElaborationBiographyFragment.ElaborationBiographyFragmentData getParcel() {
    return elaborationBiographyFragmentData;
  }

  public static final Parcelable.Creator<ElaborationBiographyFragment$ElaborationBiographyFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<ElaborationBiographyFragment$ElaborationBiographyFragmentData$$Parcelable>() {
    @Override
    public ElaborationBiographyFragment$ElaborationBiographyFragmentData$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel gets its own collection, so identity keys from one parcel never
      // resolve objects from another.
      return new ElaborationBiographyFragment$ElaborationBiographyFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ElaborationBiographyFragment$ElaborationBiographyFragmentData$$Parcelable[] newArray(int size) {
      return new ElaborationBiographyFragment$ElaborationBiographyFragmentData$$Parcelable[size];
    }
  };
}
