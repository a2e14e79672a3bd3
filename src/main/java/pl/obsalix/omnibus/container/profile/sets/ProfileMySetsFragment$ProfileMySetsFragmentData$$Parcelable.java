/*
 * Lets ProfileMySetsFragmentData travel inside a Parcel. writeToParcel and CREATOR delegate to the
 * static write and read methods, and each call starts a fresh IdentityCollection. write emits an
 * identity int; the first time it meets an object, it also emits the type name or null, then
 * userId. read consumes the same fields in the same order, so the two methods must change
 * together. The identity table lets a repeated object be written once and read back as the same
 * instance.
 */
package pl.obsalix.omnibus.container.profile.sets;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class ProfileMySetsFragment$ProfileMySetsFragmentData$$Parcelable
        implements Parcelable, ParcelWrapper<ProfileMySetsFragment.ProfileMySetsFragmentData>
{
    /**
     * Used by Android to rebuild the wrapper. Arrays are created empty, with the given size.
     */
    public static final Parcelable.Creator<ProfileMySetsFragment$ProfileMySetsFragmentData$$Parcelable> CREATOR =
            new Parcelable.Creator<ProfileMySetsFragment$ProfileMySetsFragmentData$$Parcelable>()
            {
                public ProfileMySetsFragment$ProfileMySetsFragmentData$$Parcelable createFromParcel(Parcel parcel)
                {
                    return new ProfileMySetsFragment$ProfileMySetsFragmentData$$Parcelable(
                            read(parcel, new IdentityCollection()));
                }

                public ProfileMySetsFragment$ProfileMySetsFragmentData$$Parcelable[] newArray(int size)
                {
                    return new ProfileMySetsFragment$ProfileMySetsFragmentData$$Parcelable[size];
                }
            };

    /**
     * The wrapped value that getParcel returns.
     */
    private ProfileMySetsFragment.ProfileMySetsFragmentData data$$0;

    public ProfileMySetsFragment$ProfileMySetsFragmentData$$Parcelable(
            ProfileMySetsFragment.ProfileMySetsFragmentData data$$2)
    {
        this.data$$0 = data$$2;
    }

    public static ProfileMySetsFragment.ProfileMySetsFragmentData read(Parcel parcel, IdentityCollection parcelcontext)
    {
        // A known identity returns the instance already built. An identity that is reserved but
        // not yet filled means that instance is still being built, which is a reference loop, so
        // reading stops with an exception.
        int identity = parcel.readInt();
        if (parcelcontext.containsKey(identity))
        {
            if (parcelcontext.isReserved(identity))
            {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileMySetsFragment.ProfileMySetsFragmentData) parcelcontext.get(identity);
        }
        // The new object is registered under the reserved key before its fields are read, and then
        // under the stream's identity as well.
        int key = parcelcontext.reserve();
        ProfileMySetsFragment.ProfileMySetsFragmentData pMySetsFragmentData = new ProfileMySetsFragment.ProfileMySetsFragmentData();
        parcelcontext.put(key, pMySetsFragmentData);
        // A null string means the type was absent. Any other string must match a MySetsType
        // constant name, or Enum.valueOf throws IllegalArgumentException.
        String s = parcel.readString();
        pMySetsFragmentData.setType(
                s == null ? null : Enum.valueOf(ProfileMySetsFragment.MySetsType.class, s));
        pMySetsFragmentData.setUserId(parcel.readLong());
        parcelcontext.put(identity, pMySetsFragmentData);
        return pMySetsFragmentData;
    }

    public static void write(ProfileMySetsFragment.ProfileMySetsFragmentData parcel$ProfileMySetsFragmentData, Parcel parcel, int flags,
            IdentityCollection parcelcontext)
    {
        // getKey returns -1 for an object not yet written. Writing the same object twice produces
        // its full fields the first time and only its identity int the second time.
        int identity = parcelcontext.getKey(parcel$ProfileMySetsFragmentData);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        }
        else
        {
            parcel.writeInt(parcelcontext.put(parcel$ProfileMySetsFragmentData));
            // The type is written by enum name, so renaming a MySetsType constant breaks reading
            // of data written earlier.
            parcel.writeString(
                    parcel$ProfileMySetsFragmentData.getType() == null ? null : parcel$ProfileMySetsFragmentData.getType().name());
            parcel.writeLong(parcel$ProfileMySetsFragmentData.getUserId());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public ProfileMySetsFragment.ProfileMySetsFragmentData getParcel()
    {
        return data$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh table per call means identities only deduplicate within a single write.
        write(data$$0, parcel, flags, new IdentityCollection());
    }
}
