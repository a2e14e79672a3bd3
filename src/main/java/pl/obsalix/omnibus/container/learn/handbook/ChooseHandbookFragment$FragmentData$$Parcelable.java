/*
 * Reads and writes ChooseHandbookFragment.FragmentData through an Android Parcel, with Parceler
 * identity tracking. writeToParcel and createFromParcel each start a fresh IdentityCollection, so
 * identity keys only mean something inside one parcel. The format is an identity int; for a new
 * instance it is followed by a presence int and, when subjectId is set, its long. read must
 * consume these fields in exactly the order write produces them.
 */
package pl.obsalix.omnibus.container.learn.handbook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class ChooseHandbookFragment$FragmentData$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<ChooseHandbookFragment.FragmentData> {

    private ChooseHandbookFragment.FragmentData fragmentData;

    public ChooseHandbookFragment$FragmentData$$Parcelable(ChooseHandbookFragment.FragmentData fragmentData) {
        this.fragmentData = fragmentData;
    }

    public static final Parcelable.Creator<ChooseHandbookFragment$FragmentData$$Parcelable> CREATOR = new Parcelable.Creator<ChooseHandbookFragment$FragmentData$$Parcelable>() {

        public ChooseHandbookFragment$FragmentData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ChooseHandbookFragment$FragmentData$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public ChooseHandbookFragment$FragmentData$$Parcelable[] newArray(int size) {
            return new ChooseHandbookFragment$FragmentData$$Parcelable[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(fragmentData, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static ChooseHandbookFragment.FragmentData read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity seen before returns the same instance. A reserved entry means that instance
        // is still being built, so the reference loops back and reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment.FragmentData) identityMap.get(identity);
        }
        // The slot is reserved before the fields are read, so any nested reference back to this
        // object is caught as a loop.
        int reservation = identityMap.reserve();
        pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment.FragmentData fragmentData;
        fragmentData = new pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment.FragmentData();
        identityMap.put(reservation, fragmentData);
        Long subjectId = null;
        // write puts 1 before a value and -1 for null, so any non-negative marker means a long
        // follows.
        if (parcel.readInt() >= 0) {
            subjectId = parcel.readLong();
        }
        fragmentData.subjectId = subjectId;
        identityMap.put(identity, fragmentData);
        return fragmentData;
    }

    public static void write(pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment.FragmentData fragmentData, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet written. A repeated instance is written as its
        // key alone, with no fields.
        int identity = identityMap.getKey(fragmentData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(fragmentData));
            if (fragmentData.subjectId == null) {
                parcel.writeInt(-1);
            } else {
                // For subjectId 42 the parcel gets the new key, then 1, then the long 42. For null
                // it gets the key and -1, with no long.
                parcel.writeInt(1);
                parcel.writeLong(fragmentData.subjectId);
            }
        }
    }

    public ChooseHandbookFragment.FragmentData getParcel() {
        return fragmentData;
    }

}
