/*
 * Wraps a ProfileMyBadgesFragmentData for an Android Parcel, carrying the user id and username
 * that pick the badge list. The instance methods hold the data and start an empty
 * IdentityCollection; the static write and read do the work and accept a shared collection. Each
 * record is an int identity, then on first sight userId as a long and username as a string, in
 * that order on both sides.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ProfileMyBadgesFragment.ProfileMyBadgesFragmentData> {

  /**
   * Returned by getParcel and written by writeToParcel; only the constructor assigns it.
   */
  private ProfileMyBadgesFragment.ProfileMyBadgesFragmentData profileMyBadgesFragmentData$$0;

  public ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable(ProfileMyBadgesFragment.ProfileMyBadgesFragmentData profileMyBadgesFragmentData$$2) {
    profileMyBadgesFragmentData$$0 = profileMyBadgesFragmentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable.write(profileMyBadgesFragmentData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ProfileMyBadgesFragment.ProfileMyBadgesFragmentData profileMyBadgesFragmentData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(profileMyBadgesFragmentData$$1);
    // A repeat of an instance in the same pass writes just its identity, keeping one copy of its
    // fields in the parcel.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$1.put(profileMyBadgesFragmentData$$1));
      parcel$$1.writeLong(profileMyBadgesFragmentData$$1.userId);
      // writeString accepts null and readString gives null back, so an unset username survives the
      // round trip.
      parcel$$1.writeString(profileMyBadgesFragmentData$$1.username);
    }
  }

  @Override
  public int describeContents() {
    // 0 says the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public ProfileMyBadgesFragment.ProfileMyBadgesFragmentData getParcel() {
    return profileMyBadgesFragmentData$$0;
  }

  public static final Parcelable.Creator<ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable>() {
    @Override
    public ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable[] newArray(int size) {
      return new ProfileMyBadgesFragment$ProfileMyBadgesFragmentData$$Parcelable[size];
    }
  };

  public static ProfileMyBadgesFragment.ProfileMyBadgesFragmentData read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    ProfileMyBadgesFragment.ProfileMyBadgesFragmentData profileMyBadgesFragmentData$$3;
    int identity$$2 = parcel$$3.readInt();
    // A known identity is either still reserved or already filled. A reserved one means a loop
    // back into an object under construction, which throws; a filled one maps to an object already
    // read, which is returned.
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ProfileMyBadgesFragment.ProfileMyBadgesFragmentData) identityMap$$2.get(identity$$2));
    }
    // The fresh instance is stored under a reserved slot before its fields are read, then under
    // the identity from the stream. For example, identity 1 read twice in one pass yields the same
    // object both times.
    int identity$$1 = identityMap$$2.reserve();
    profileMyBadgesFragmentData$$3 = new ProfileMyBadgesFragment.ProfileMyBadgesFragmentData();
    identityMap$$2.put(identity$$1, profileMyBadgesFragmentData$$3);
    profileMyBadgesFragmentData$$3.userId = parcel$$3.readLong();
    profileMyBadgesFragmentData$$3.username = parcel$$3.readString();
    identityMap$$2.put(identity$$2, profileMyBadgesFragmentData$$3);
    return profileMyBadgesFragmentData$$3;
  }
}
