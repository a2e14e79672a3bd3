/*
 * Writes ProfileFriendsSearchFragmentData to an Android Parcel and reads it back. Each object is
 * keyed in an IdentityCollection. The first occurrence of an object writes a new key followed by
 * the query string, and a repeat writes only the existing key. read reverses this and returns the
 * cached instance when it meets a key it already knows.
 */
package pl.obsalix.omnibus.container.profile.friends.search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class ProfileFriendsSearchFragment$ProfileFriendsSearchFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData> {

    /**
     * Each unparcel starts its own IdentityCollection, so keys only have meaning within one
     * parcel.
     */
    public static final Creator<ProfileFriendsSearchFragment$ProfileFriendsSearchFragmentData$$Parcelable> CREATOR = new Creator<ProfileFriendsSearchFragment$ProfileFriendsSearchFragmentData$$Parcelable>() {
        @Override public ProfileFriendsSearchFragment$ProfileFriendsSearchFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfileFriendsSearchFragment$ProfileFriendsSearchFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public ProfileFriendsSearchFragment$ProfileFriendsSearchFragmentData$$Parcelable[] newArray(int size) {
            return new ProfileFriendsSearchFragment$ProfileFriendsSearchFragmentData$$Parcelable[size];
        }
    };

    private ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData profileFriendsSearchFragmentData$$0;

    public ProfileFriendsSearchFragment$ProfileFriendsSearchFragmentData$$Parcelable(ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData profileFriendsSearchFragmentData$$2) {
        profileFriendsSearchFragmentData$$0 = profileFriendsSearchFragmentData$$2;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(profileFriendsSearchFragmentData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData profileFriendsSearchFragmentData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(profileFriendsSearchFragmentData);
        // getKey gives -1 for an object not yet written in this pass. If the same instance is
        // written twice, the first write emits a new key plus the string and the second emits only
        // that key.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(profileFriendsSearchFragmentData));
            parcel.writeString(profileFriendsSearchFragmentData.getLastSearchQuery());
        }
    }

    public static ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData read(Parcel parcel, IdentityCollection identityMap) {
        ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData profileFriendsSearchFragmentData;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is known but still reserved belongs to an object whose read has not
            // finished, so the data refers back to itself and reading cannot go on.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            profileFriendsSearchFragmentData = (ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData) identityMap.get(identity);
        } else {
            // The slot is reserved before any field is read, which marks the instance as under
            // construction; the slot is then filled with the new object.
            int cachedId = identityMap.reserve();
            profileFriendsSearchFragmentData = new ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData();
            identityMap.put(cachedId, profileFriendsSearchFragmentData);
            profileFriendsSearchFragmentData.setLastSearchQuery(parcel.readString());
            // Registers the object under the key read from the parcel, so a later repeat of that
            // key returns this same instance instead of reading fields again.
            identityMap.put(identity, profileFriendsSearchFragmentData);
        }
        return profileFriendsSearchFragmentData;
    }

    @Override
    public ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData getParcel() {
        return profileFriendsSearchFragmentData$$0;
    }
}
