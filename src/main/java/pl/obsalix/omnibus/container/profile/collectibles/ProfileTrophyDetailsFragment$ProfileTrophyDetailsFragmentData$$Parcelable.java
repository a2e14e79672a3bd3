/*
 * Lets ProfileTrophyDetailsFragmentData travel in an Android Parcel. The static write and read
 * share an IdentityCollection so an instance met again within the same parcel is stored as its
 * identity number alone and read back as the same object. The stream layout per new instance is
 * identity int, then TrophyMeta, then trophyId long; read must consume fields in exactly that
 * order.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.api.pojo.TrophyMeta$$Parcelable;

public class ProfileTrophyDetailsFragment$ProfileTrophyDetailsFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData> {

    private ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData data;

    public static final Parcelable.Creator<ProfileTrophyDetailsFragment$ProfileTrophyDetailsFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<ProfileTrophyDetailsFragment$ProfileTrophyDetailsFragmentData$$Parcelable>() {

        public ProfileTrophyDetailsFragment$ProfileTrophyDetailsFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level parcel keeps identity numbers from leaking
            // between parcels.
            return new ProfileTrophyDetailsFragment$ProfileTrophyDetailsFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ProfileTrophyDetailsFragment$ProfileTrophyDetailsFragmentData$$Parcelable[] newArray(int size) {
            return new ProfileTrophyDetailsFragment$ProfileTrophyDetailsFragmentData$$Parcelable[size];
        }
    };

    public ProfileTrophyDetailsFragment$ProfileTrophyDetailsFragmentData$$Parcelable(ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData data) {
        this.data = data;
    }

    public ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData getParcel() {
        return data;
    }

    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(data, parcel, flags, new IdentityCollection());
    }

    public static void write(ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
        // For example, writing the same data twice with one map: the first call gets -1, stores
        // the instance and writes its new identity plus fields; the second finds that identity and
        // writes only the int.
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(data);
            parcel.writeInt(identity);
            TrophyMeta$$Parcelable.write(data.meta, parcel, flags, identityMap);
            parcel.writeLong(data.trophyId);
        }
    }

    public static ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is still only reserved means its object is still being built, which
            // is an instance loop that cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData) identityMap.get(identity);
            }
        } else {
            // The item is registered under a reserved slot before its TrophyMeta is read, so a
            // nested reference back to it can resolve to this same object.
            int reservation = identityMap.reserve();
            ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData item = new ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData();
            identityMap.put(reservation, (Object) item);
            TrophyMeta meta = TrophyMeta$$Parcelable.read(parcel, identityMap);
            item.meta = meta;
            long trophyId = parcel.readLong();
            item.trophyId = trophyId;
            // Storing under the stream's identity lets later identity-only entries return this
            // item.
            identityMap.put(identity, (Object) item);
            return item;
        }
    }
}
