/*
 * Wraps a ProfileBadgeDetailsFragmentData so it can travel in an Android Parcel. writeToParcel and
 * CREATOR each start an empty IdentityCollection and delegate to the static write and read. Those
 * two take the collection as a parameter, so one map can be shared across several objects. The
 * layout is an int identity, followed by badgeId as a long and isOwned as an int, but only for an
 * instance not yet written. read must consume exactly the same sequence, so the two methods change
 * together.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData> {

  /**
   * Set once by the constructor; getParcel returns it and writeToParcel serializes it.
   */
  private ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData profileBadgeDetailsFragmentData$$0;

  public ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable(ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData profileBadgeDetailsFragmentData$$2) {
    profileBadgeDetailsFragmentData$$0 = profileBadgeDetailsFragmentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable.write(profileBadgeDetailsFragmentData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData profileBadgeDetailsFragmentData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(profileBadgeDetailsFragmentData$$1);
    // Any value other than -1 means this instance was already written in the same pass, so only
    // its identity goes out and no fields follow.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // put records the instance and returns its identity, which is written ahead of the fields so
      // read can tell a new entry from a repeat.
      parcel$$1.writeInt(identityMap$$1.put(profileBadgeDetailsFragmentData$$1));
      parcel$$1.writeLong(profileBadgeDetailsFragmentData$$1.badgeId);
      // Written as 1 or 0; read treats only 1 as true.
      parcel$$1.writeInt(profileBadgeDetailsFragmentData$$1.isOwned ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData getParcel() {
    return profileBadgeDetailsFragmentData$$0;
  }

  public static final Parcelable.Creator<ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable>() {
    @Override
    public ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable[] newArray(int size) {
      return new ProfileBadgeDetailsFragment$ProfileBadgeDetailsFragmentData$$Parcelable[size];
    }
  };

  public static ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData profileBadgeDetailsFragmentData$$3;
    int identity$$2 = parcel$$3.readInt();
    // A reserved identity belongs to an instance still being read, so reaching it again is a loop
    // and fails. An identity already filled returns the same object.
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData) identityMap$$2.get(identity$$2));
    }
    // The empty instance sits in a reserved slot while its fields are read. It is then also stored
    // under the stream's identity, so later repeats resolve to it.
    int identity$$1 = identityMap$$2.reserve();
    profileBadgeDetailsFragmentData$$3 = new ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData();
    identityMap$$2.put(identity$$1, profileBadgeDetailsFragmentData$$3);
    profileBadgeDetailsFragmentData$$3.badgeId = parcel$$3.readLong();
    profileBadgeDetailsFragmentData$$3.isOwned = parcel$$3.readInt() == 1;
    identityMap$$2.put(identity$$2, profileBadgeDetailsFragmentData$$3);
    return profileBadgeDetailsFragmentData$$3;
  }
}
