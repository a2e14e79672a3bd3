/*
 * Makes a ProfileMyTrophiesFragmentData parcelable by wrapping it, writing userId then username
 * behind an int identity. writeToParcel and CREATOR give each top-level call its own
 * IdentityCollection and hand off to the static write and read, which can also be called with a
 * shared one. read follows the write order exactly, so a new field must go at the same position in
 * both.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData> {

  /**
   * The data being carried; the constructor sets it and getParcel returns it.
   */
  private ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData profileMyTrophiesFragmentData$$0;

  public ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable(ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData profileMyTrophiesFragmentData$$2) {
    profileMyTrophiesFragmentData$$0 = profileMyTrophiesFragmentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable.write(profileMyTrophiesFragmentData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData profileMyTrophiesFragmentData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    // -1 marks an instance this pass has not written yet.
    int identity$$1 = identityMap$$1.getKey(profileMyTrophiesFragmentData$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // A new instance gets an identity from put, written before its fields; an instance seen
      // before gets only its identity.
      parcel$$1.writeInt(identityMap$$1.put(profileMyTrophiesFragmentData$$1));
      parcel$$1.writeLong(profileMyTrophiesFragmentData$$1.userId);
      parcel$$1.writeString(profileMyTrophiesFragmentData$$1.username);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData getParcel() {
    return profileMyTrophiesFragmentData$$0;
  }

  public static final Parcelable.Creator<ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable>() {
    @Override
    public ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Reading starts with an empty map, as writing does.
      return new ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable[] newArray(int size) {
      return new ProfileMyTrophiesFragment$ProfileMyTrophiesFragmentData$$Parcelable[size];
    }
  };

  public static ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData profileMyTrophiesFragmentData$$3;
    int identity$$2 = parcel$$3.readInt();
    // A reserved identity means the stream refers back into an object whose fields are still being
    // read, and deserialization stops with an exception; otherwise the stored object is reused.
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData) identityMap$$2.get(identity$$2));
    }
    // A slot is reserved and filled before the fields are read, and the instance is then stored
    // under the stream's identity. This lets repeats in the same pass resolve to this one
    // instance.
    int identity$$1 = identityMap$$2.reserve();
    profileMyTrophiesFragmentData$$3 = new ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData();
    identityMap$$2.put(identity$$1, profileMyTrophiesFragmentData$$3);
    profileMyTrophiesFragmentData$$3.userId = parcel$$3.readLong();
    // A null username written by writeString reads back as null.
    profileMyTrophiesFragmentData$$3.username = parcel$$3.readString();
    identityMap$$2.put(identity$$2, profileMyTrophiesFragmentData$$3);
    return profileMyTrophiesFragmentData$$3;
  }
}
