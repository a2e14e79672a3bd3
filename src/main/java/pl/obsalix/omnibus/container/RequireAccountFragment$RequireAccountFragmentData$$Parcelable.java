/*
 * Converts RequireAccountFragmentData to and from a Parcel using Parceler's identity tracking.
 * writeToParcel and CREATOR each start with a fresh IdentityCollection and delegate to the static
 * write and read methods, which can also be called with a shared collection, as is done here for
 * the nested TransitionParams. The fields go out in a fixed order that read must mirror exactly.
 */
package pl.obsalix.omnibus.container;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.event.TransitionParams$$Parcelable;

public class RequireAccountFragment$RequireAccountFragmentData$$Parcelable
implements Parcelable, ParcelWrapper<RequireAccountFragment.RequireAccountFragmentData> {

  private RequireAccountFragment.RequireAccountFragmentData requireAccountFragmentData$$0;

  public RequireAccountFragment$RequireAccountFragmentData$$Parcelable(RequireAccountFragment.RequireAccountFragmentData requireAccountFragmentData$$2) {
    requireAccountFragmentData$$0 = requireAccountFragmentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(requireAccountFragmentData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(RequireAccountFragment.RequireAccountFragmentData requireAccountFragmentData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written in this pass; an instance that was already
    // written is stored only as its existing key, so shared references stay shared after reading.
    int identity$$1 = identityMap$$0.getKey(requireAccountFragmentData$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // A new instance is written as a fresh key followed by its fields, in the order image,
      // description, transition params, title and back-arrow flag, which read repeats.
      parcel$$1.writeInt(identityMap$$0.put(requireAccountFragmentData$$1));
      parcel$$1.writeInt(requireAccountFragmentData$$1.imageResId);
      parcel$$1.writeInt(requireAccountFragmentData$$1.descriptionResId);
      TransitionParams$$Parcelable.write(requireAccountFragmentData$$1.transitionParamsForNewAccount, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeInt(requireAccountFragmentData$$1.titleResId);
      // The boolean is stored as 1 or 0 and is read back as true only for 1.
      parcel$$1.writeInt(requireAccountFragmentData$$1.isBackArrowVisible ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public RequireAccountFragment.RequireAccountFragmentData getParcel() {
    return requireAccountFragmentData$$0;
  }

  public static final Creator<RequireAccountFragment$RequireAccountFragmentData$$Parcelable> CREATOR = new Creator<RequireAccountFragment$RequireAccountFragmentData$$Parcelable>() {
    @Override
    public RequireAccountFragment$RequireAccountFragmentData$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each parcel read starts with an empty identity collection, so keys are valid only within
      // that one parcel.
      return new RequireAccountFragment$RequireAccountFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public RequireAccountFragment$RequireAccountFragmentData$$Parcelable[] newArray(int size) {
      return new RequireAccountFragment$RequireAccountFragmentData$$Parcelable[size];
    }
  };

  public static RequireAccountFragment.RequireAccountFragmentData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$3.readInt();
    // A key seen before resolves to the instance already built; if its slot is still only
    // reserved, construction has looped and reading stops with an exception.
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RequireAccountFragment.RequireAccountFragmentData) identityMap$$1.get(identity$$2);
    }
    // A slot is reserved and filled with the new empty instance before its fields are read,
    // including the nested TransitionParams.
    int reservation$$0 = identityMap$$1.reserve();
    RequireAccountFragment.RequireAccountFragmentData requireAccountFragmentData$$4 = new RequireAccountFragment.RequireAccountFragmentData();
    identityMap$$1.put(reservation$$0, requireAccountFragmentData$$4);
    requireAccountFragmentData$$4.imageResId = parcel$$3.readInt();
    requireAccountFragmentData$$4.descriptionResId = parcel$$3.readInt();
    requireAccountFragmentData$$4.transitionParamsForNewAccount = TransitionParams$$Parcelable.read(parcel$$3, identityMap$$1);
    requireAccountFragmentData$$4.titleResId = parcel$$3.readInt();
    requireAccountFragmentData$$4.isBackArrowVisible = parcel$$3.readInt() == 1;
    // The instance is also stored under the key read from the parcel, matching the key that write
    // assigned.
    identityMap$$1.put(identity$$2, requireAccountFragmentData$$4);
    return requireAccountFragmentData$$4;
  }

}
