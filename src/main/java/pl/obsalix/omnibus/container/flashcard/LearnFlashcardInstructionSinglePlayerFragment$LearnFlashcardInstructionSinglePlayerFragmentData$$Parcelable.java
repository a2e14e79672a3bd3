/*
 * Flattens a LearnFlashcardInstructionSinglePlayerFragmentData into an Android Parcel and rebuilds
 * it, so the single-player instruction screen keeps its question count when its data passes
 * through a Bundle. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass
 * it to the static write and read. On the wire each object is an identity key followed, the first
 * time only, by its one int field. read must mirror write exactly, reading the key first and the
 * maxQuestion value second.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LearnFlashcardInstructionSinglePlayerFragment$LearnFlashcardInstructionSinglePlayerFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData> {

    /**
     * Instance held by this wrapper; getParcel returns it and writeToParcel serializes it.
     */
    private LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData learnFlashcardInstructionSinglePlayerFragmentData$$0;

    public LearnFlashcardInstructionSinglePlayerFragment$LearnFlashcardInstructionSinglePlayerFragmentData$$Parcelable(LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData learnFlashcardInstructionSinglePlayerFragmentData$$2) {
        learnFlashcardInstructionSinglePlayerFragmentData$$0 = learnFlashcardInstructionSinglePlayerFragmentData$$2;
    }

            @Override
    public int describeContents() {
        return 0;
    }

            @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection per call means repeated references are only collapsed within this
        // single write.
        write(learnFlashcardInstructionSinglePlayerFragmentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData learnFlashcardInstructionSinglePlayerFragmentData$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
            // getKey gives -1 for an object not yet recorded in this context; any other value
            // means it was already written.
            int identity$$0 = parcelContext$$0.getKey(learnFlashcardInstructionSinglePlayerFragmentData$$1);
            if (identity$$0 != -1) {
                // For an object already written, the key alone stands in for the whole object and
                // its field is skipped.
                parcel$$1.writeInt(identity$$0);
            } else {
                // put records the object and returns its new key; writing that key first lets read
                // register the rebuilt instance under it.
                parcel$$1.writeInt(parcelContext$$0.put(learnFlashcardInstructionSinglePlayerFragmentData$$1));
                // Stored as a plain int, so with maxQuestion 10 the object takes two ints on the
                // wire, its key and then 10.
                parcel$$1.writeInt(learnFlashcardInstructionSinglePlayerFragmentData$$1.maxQuestion);
            }
    }

    public static final android.os.Parcelable.Creator<LearnFlashcardInstructionSinglePlayerFragment$LearnFlashcardInstructionSinglePlayerFragmentData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<LearnFlashcardInstructionSinglePlayerFragment$LearnFlashcardInstructionSinglePlayerFragmentData$$Parcelable>() {
                @Override
        public LearnFlashcardInstructionSinglePlayerFragment$LearnFlashcardInstructionSinglePlayerFragmentData$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Reading starts from a fresh collection, matching the fresh one used when the parcel
            // was written.
            return new LearnFlashcardInstructionSinglePlayerFragment$LearnFlashcardInstructionSinglePlayerFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

                @Override
        public LearnFlashcardInstructionSinglePlayerFragment$LearnFlashcardInstructionSinglePlayerFragmentData$$Parcelable[] newArray(int size) {
            return new LearnFlashcardInstructionSinglePlayerFragment$LearnFlashcardInstructionSinglePlayerFragmentData$$Parcelable[size];
        }
    };

    public static LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$1) {
                // The first int is the identity key that write always emits before the field.
                int identity$$1 = parcel$$3.readInt();
                if (parcelContext$$1.containsKey(identity$$1)) {
                        // A key that is reserved but holds no instance means the object is still
                        // being built, so reading stops with an exception rather than return it.
                        if (parcelContext$$1.isReserved(identity$$1)) {
                                    throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        }
                        // A key already filled in this read returns the same instance, so shared
                        // references stay shared after the round trip.
                        return (LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData) parcelContext$$1.get(identity$$1);
                    }
                int identity$$0 = parcelContext$$1.reserve();
                LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData learnFlashcardInstructionSinglePlayerFragmentData$$3 = new LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData();
                // The new instance is stored in the reserved slot before its field is read.
                parcelContext$$1.put(identity$$0, learnFlashcardInstructionSinglePlayerFragmentData$$3);
                // Reads the single int written after the key; with the example above this is 10.
                learnFlashcardInstructionSinglePlayerFragmentData$$3.maxQuestion = parcel$$3.readInt();
                // Also registers the instance under the key from the parcel, which later
                // back-references in the same parcel carry.
                parcelContext$$1.put(identity$$1, learnFlashcardInstructionSinglePlayerFragmentData$$3);
                return learnFlashcardInstructionSinglePlayerFragmentData$$3;
    }

            @Override
    public LearnFlashcardInstructionSinglePlayerFragment.LearnFlashcardInstructionSinglePlayerFragmentData getParcel() {
        return learnFlashcardInstructionSinglePlayerFragmentData$$0;
    }

}
