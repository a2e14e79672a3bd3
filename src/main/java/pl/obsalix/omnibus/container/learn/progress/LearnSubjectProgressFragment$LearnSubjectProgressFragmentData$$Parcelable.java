/*
 * Parceler wrapper that writes LearnSubjectProgressFragmentData to an Android Parcel and reads it
 * back, carrying only subjectId as a long. CREATOR and writeToParcel both start with a fresh
 * IdentityCollection, which gives each instance an int identity. A repeat of an instance is then
 * written as its identity alone and resolved back to the same object on reading. read must consume
 * values in the same order that write produces them: the identity int first, then the long.
 */
package pl.obsalix.omnibus.container.learn.progress;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class LearnSubjectProgressFragment$LearnSubjectProgressFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnSubjectProgressFragment.LearnSubjectProgressFragmentData> {

    /**
     * The wrapped instance, returned unchanged by getParcel.
     */
    private LearnSubjectProgressFragment.LearnSubjectProgressFragmentData data;

    public static final Parcelable.Creator<LearnSubjectProgressFragment$LearnSubjectProgressFragmentData$$Parcelable> CREATOR
            = new Parcelable.Creator<LearnSubjectProgressFragment$LearnSubjectProgressFragmentData$$Parcelable>() {
        @Override
        public LearnSubjectProgressFragment$LearnSubjectProgressFragmentData$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LearnSubjectProgressFragment$LearnSubjectProgressFragmentData$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }
        @Override
        public LearnSubjectProgressFragment$LearnSubjectProgressFragmentData$$Parcelable[] newArray(int size) {
            return new LearnSubjectProgressFragment$LearnSubjectProgressFragmentData$$Parcelable[size];
        }
    };

    public LearnSubjectProgressFragment$LearnSubjectProgressFragmentData$$Parcelable(LearnSubjectProgressFragment.LearnSubjectProgressFragmentData data$$1) {
        this.data = data$$1;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(data, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(LearnSubjectProgressFragment.LearnSubjectProgressFragmentData data$$2, Parcel parcel$$2, int flags$$0, IdentityCollection context$$0) {
        // getKey returns -1 for an instance not yet written; a known instance is written as its
        // identity only, and read resolves it from the context.
        int identity$$0 = context$$0.getKey(data$$2);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            // put assigns a new identity, which is written before the subjectId long; read depends
            // on that order.
            parcel$$2.writeInt(context$$0.put(data$$2));
            parcel$$2.writeLong(data$$2.getSubjectId());
        }
    }

    @Override
    public LearnSubjectProgressFragment.LearnSubjectProgressFragmentData getParcel() {
        return data;
    }

    public static LearnSubjectProgressFragment.LearnSubjectProgressFragmentData read(Parcel parcel$$3, IdentityCollection context$$1) {
        int identity$$2 = parcel$$3.readInt();
        LearnSubjectProgressFragment.LearnSubjectProgressFragmentData data$$3;
        // A known identity is either still being built (reserved), which is treated as a
        // construction loop and fails, or finished, in which case the same instance is returned.
        if (context$$1.containsKey(identity$$2)) {
            if (context$$1.isReserved(identity$$2))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (LearnSubjectProgressFragment.LearnSubjectProgressFragmentData) context$$1.get(identity$$2);
        }
        // A slot is reserved and filled before the field is read, so that nested references met
        // during reading resolve to this object. It is then registered under the identity taken
        // from the parcel.
        int expectedId$$0$$0 = context$$1.reserve();
        data$$3 = new LearnSubjectProgressFragment.LearnSubjectProgressFragmentData();
        context$$1.put(expectedId$$0$$0, data$$3);
        data$$3.setSubjectId(parcel$$3.readLong());
        context$$1.put(identity$$2, data$$3);
        return data$$3;
    }
}
