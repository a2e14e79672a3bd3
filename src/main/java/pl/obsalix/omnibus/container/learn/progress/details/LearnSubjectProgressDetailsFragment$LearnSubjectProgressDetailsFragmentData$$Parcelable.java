/*
 * Lets LearnSubjectProgressDetailsFragmentData travel in a Bundle by writing it to a Parcel and
 * rebuilding it. The record is written in a fixed order, and read must follow the same order: an
 * identity int, the type enum name (or null), then subjectId. An IdentityCollection gives each
 * object an id, so an instance met a second time is written as just its id and read back as the
 * same object.
 */
package pl.obsalix.omnibus.container.learn.progress.details;

import android.os.Parcel;
import android.os.Parcelable;

import app.learn.progress.ProgressSetType;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable
        implements Parcelable, ParcelWrapper<LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData>
{
    /**
     * This is the instance that writeToParcel writes and that getParcel returns.
     */
    private LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData data;
    public static final android.os.Parcelable.Creator<LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable>() {

        @Override
        public LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable[] newArray(int size) {
            return new LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable[size];
        }

        @Override
        public LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a new IdentityCollection, so ids are resolved only within
            // one parcel.
            return new LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable(LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
        }

    };


    public LearnSubjectProgressDetailsFragment$LearnSubjectProgressDetailsFragmentData$$Parcelable(LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData fragmentData) {
        data = fragmentData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(data, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static void write(LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData fragmentData, Parcel parcel, int flags, IdentityCollection context) {
        // A key of -1 means the object has not been written in this pass yet. Any other key is
        // written on its own as a back-reference, with no fields.
        int identity = context.getKey(fragmentData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(fragmentData));
            if (fragmentData.type == null) {
                parcel.writeString(null);
            } else {
                // The enum is stored by its constant name. A parcel written before a constant is
                // renamed will make Enum.valueOf throw IllegalArgumentException when it is read.
                parcel.writeString((fragmentData.type.name()));
            }
            parcel.writeLong((fragmentData.subjectId));
        }
    }

    public static LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData read(Parcel parcel, IdentityCollection context) {
        int identity = parcel.readInt();
        if (context.containsKey(identity)) {
            // A reserved id means the object is still being built and refers back to itself, so
            // the read is stopped rather than returning a half-built instance.
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData) context.get(identity));
            }
        } else {
            // A slot is reserved before the fields are read, so a nested reference to this object
            // hits the loop check above. The finished object is then also stored under the
            // identity read from the parcel, for later back-references.
            int key = context.reserve();
            LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData learnSubjectProgressDetailsFragmentData = new LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData();
            context.put(key, learnSubjectProgressDetailsFragmentData);
            String type = parcel.readString();
            learnSubjectProgressDetailsFragmentData.type = type == null ? null : Enum.valueOf(ProgressSetType.class, type);
            learnSubjectProgressDetailsFragmentData.subjectId = (parcel.readLong());
            context.put(identity, learnSubjectProgressDetailsFragmentData);
            return learnSubjectProgressDetailsFragmentData;
        }
    }

    @Override
    public LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData getParcel() {
        return data;
    }

}
