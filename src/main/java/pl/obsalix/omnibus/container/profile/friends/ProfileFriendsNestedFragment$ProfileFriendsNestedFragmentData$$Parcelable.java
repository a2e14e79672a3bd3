/*
 * Parcelable wrapper that writes and reads ProfileFriendsNestedFragmentData through Parceler's
 * identity scheme, so the selected tab can be stored in a Parcel. Each instance is written as an
 * integer key, followed by its field only the first time that instance is met. Reading rebuilds
 * the instance and records it under that key, so repeated references resolve to one object. The
 * only field carried is selectedTab, stored by enum name.
 */
package pl.obsalix.omnibus.container.profile.friends;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment.ProfileFriendsNestedFragmentData;

public class ProfileFriendsNestedFragment$ProfileFriendsNestedFragmentData$$Parcelable
        implements Parcelable, ParcelWrapper<ProfileFriendsNestedFragmentData> {

    private ProfileFriendsNestedFragmentData data;

    public static final Parcelable.Creator<ProfileFriendsNestedFragment$ProfileFriendsNestedFragmentData$$Parcelable> CREATOR
            = new Parcelable.Creator<ProfileFriendsNestedFragment$ProfileFriendsNestedFragmentData$$Parcelable>() {
        @Override
        public ProfileFriendsNestedFragment$ProfileFriendsNestedFragmentData$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ProfileFriendsNestedFragment$ProfileFriendsNestedFragmentData$$Parcelable(
                    read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ProfileFriendsNestedFragment$ProfileFriendsNestedFragmentData$$Parcelable[] newArray(int size) {
            return new ProfileFriendsNestedFragment$ProfileFriendsNestedFragmentData$$Parcelable[size];
        }
    };

    public ProfileFriendsNestedFragment$ProfileFriendsNestedFragmentData$$Parcelable(ProfileFriendsNestedFragmentData data$$0) {
        data = data$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(data, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProfileFriendsNestedFragmentData data$$2, Parcel parcel$$3, int flags$$0, IdentityCollection parcelContext$$0) {
        // getKey returns -1 for an instance not yet written; an instance already written is
        // encoded as its key alone.
        int identity = parcelContext$$0.getKey(data$$2);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            parcel$$3.writeInt(parcelContext$$0.put(data$$2));
            FriendsTab selectedTab$$0 = data$$2.selectedTab;
            // The tab is written by its name, with null kept as a null string, so FriendsTab's
            // declaration order does not affect the encoding.
            parcel$$3.writeString(selectedTab$$0 == null ? null : selectedTab$$0.name());
        }
    }

    public static ProfileFriendsNestedFragmentData read(Parcel parcel$$4, IdentityCollection parcelContext$$1) {
        int identity$$0 = parcel$$4.readInt();
        if (parcelContext$$1.containsKey(identity$$0)) {
            // A key that is reserved but not yet filled means that instance is still being built,
            // which the reader treats as a loop and stops.
            if (parcelContext$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return parcelContext$$1.get(identity$$0);
        } else {
            int parcelableData$$2 = parcelContext$$1.reserve();
            ProfileFriendsNestedFragmentData selectedTabFragmentData$$0 = new ProfileFriendsNestedFragmentData();
            parcelContext$$1.put(parcelableData$$2, selectedTabFragmentData$$0);
            String selectedTab$$2 = parcel$$4.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that FriendsTab does not
            // declare.
            selectedTabFragmentData$$0.selectedTab = selectedTab$$2 == null ? null : Enum.valueOf(FriendsTab.class, selectedTab$$2);
            parcelContext$$1.put(identity$$0, selectedTabFragmentData$$0);
            return selectedTabFragmentData$$0;
        }
    }

    @Override
    public ProfileFriendsNestedFragmentData getParcel() {
        return data;
    }

}
