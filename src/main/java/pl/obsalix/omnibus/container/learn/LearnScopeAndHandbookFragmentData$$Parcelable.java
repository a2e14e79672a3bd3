/*
 * Serializes LearnScopeAndHandbookFragmentData to and from an Android Parcel through Parceler's
 * wrapper contract. Each instance is written as an identity number, then, on its first occurrence,
 * a presence flag (-1 for a null schoolSubjectId, 1 otherwise) and the id as a long; read consumes
 * the same sequence in the same order. The IdentityCollection passed along lets a repeated
 * reference be written as its identity alone and read back as the same instance.
 */
package pl.obsalix.omnibus.container.learn;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LearnScopeAndHandbookFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnScopeAndHandbookFragmentData> {

    private LearnScopeAndHandbookFragmentData data;
    public static final Creator<LearnScopeAndHandbookFragmentData$$Parcelable> CREATOR = new Creator<LearnScopeAndHandbookFragmentData$$Parcelable>() {
        @Override
        public LearnScopeAndHandbookFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity context, so identities only resolve
            // within one parcel.
            return new LearnScopeAndHandbookFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LearnScopeAndHandbookFragmentData$$Parcelable[] newArray(int size) {
            return new LearnScopeAndHandbookFragmentData$$Parcelable[size];
        }
    };

    public LearnScopeAndHandbookFragmentData$$Parcelable(LearnScopeAndHandbookFragmentData data) {
        this.data = data;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Writes use their own fresh IdentityCollection, matching the one created in
        // createFromParcel.
        write(data, parcel, flags, new IdentityCollection());
    }

    public static void write(final LearnScopeAndHandbookFragmentData data, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // -1 means this instance has not been written in this context yet; otherwise only its
        // identity is emitted.
        int identity = parcelContext.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int newIdentity = parcelContext.put(data);
            parcel.writeInt(newIdentity);
            // The flag lets a null Long round-trip: -1 marks null and is followed by no long.
            if (data.getSchoolSubjectId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(data.getSchoolSubjectId());
            }
        }
    }

    public LearnScopeAndHandbookFragmentData getParcel() {
        return data;
    }

    public static LearnScopeAndHandbookFragmentData read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsKey(identity)) {
            // A reserved identity belongs to an instance still being read, so reaching it again
            // means a reference cycle that cannot be resolved.
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LearnScopeAndHandbookFragmentData) parcelContext.get(identity);
        }
        // The reservation is registered before the fields are read so nested reads can detect a
        // loop back to this object.
        int reservation = parcelContext.reserve();
        LearnScopeAndHandbookFragmentData learnScopeAndHandbookFragmentData = new LearnScopeAndHandbookFragmentData();
        parcelContext.put(reservation, learnScopeAndHandbookFragmentData);

        Long schoolSubjectId = null;
        int flagForId = parcel.readInt();
        // Any non-negative flag means a long follows; the writer emits 1.
        if (flagForId >= 0) {
            schoolSubjectId = parcel.readLong();
        }
        learnScopeAndHandbookFragmentData.setSchoolSubjectId(schoolSubjectId);
        // Registering under the identity read from the parcel lets later references to it return
        // this same instance.
        parcelContext.put(identity, learnScopeAndHandbookFragmentData);
        return learnScopeAndHandbookFragmentData;
    }
}
