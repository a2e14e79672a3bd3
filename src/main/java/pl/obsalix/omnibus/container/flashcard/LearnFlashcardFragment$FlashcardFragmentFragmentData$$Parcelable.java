/*
 * Flattens a FlashcardFragmentFragmentData into an Android Parcel and rebuilds it, keeping a
 * learning session's position, flags, timing and room across fragment recreation. writeToParcel
 * and the CREATOR each open a fresh IdentityCollection and hand it to the static write and read.
 * The nested LearnFlashcardSettings is written and read through the same collection, so a settings
 * object met twice in one pass is stored once and referenced by key. read consumes values in
 * exactly the order write emits them, so adding, removing or reordering a field means changing
 * both methods identically.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings$$Parcelable;

public class LearnFlashcardFragment$FlashcardFragmentFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnFlashcardFragment.FlashcardFragmentFragmentData> {

    /**
     * Instance held by this wrapper; getParcel returns it and writeToParcel serializes it.
     */
    private LearnFlashcardFragment.FlashcardFragmentFragmentData flashcardFragmentFragmentData$$0;

    public LearnFlashcardFragment$FlashcardFragmentFragmentData$$Parcelable(LearnFlashcardFragment.FlashcardFragmentFragmentData flashcardFragmentFragmentData$$2) {
        flashcardFragmentFragmentData$$0 = flashcardFragmentFragmentData$$2;
    }

            @Override
    public int describeContents() {
        return 0;
    }

            @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // The collection lives only for this call, so identity sharing never spans separate
        // parcels.
        write(flashcardFragmentFragmentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LearnFlashcardFragment.FlashcardFragmentFragmentData flashcardFragmentFragmentData$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
            // -1 means the object is not yet in this context; any other key means it was already
            // written, and emitting just that key avoids writing its fields again.
            int identity$$0 = parcelContext$$0.getKey(flashcardFragmentFragmentData$$1);
            if (identity$$0 != -1) {
                parcel$$1.writeInt(identity$$0);
            } else {
                // put records the object and returns a new key, which precedes the fields so read
                // can match later back-references to it.
                parcel$$1.writeInt(parcelContext$$0.put(flashcardFragmentFragmentData$$1));
                parcel$$1.writeInt(flashcardFragmentFragmentData$$1.isAlreadyReversedOnce ? 1 : 0);
                parcel$$1.writeInt(flashcardFragmentFragmentData$$1.flashcardIndex);
                // Sharing parcelContext lets a settings object that appears again in this pass
                // become a key instead of a second copy.
                LearnFlashcardSettings$$Parcelable.write(flashcardFragmentFragmentData$$1.settings, parcel$$1, flags$$0, parcelContext$$0);
                parcel$$1.writeInt(flashcardFragmentFragmentData$$1.hasInstructionShownForThisGame ? 1 : 0);
                // The timestamp keeps its full 64-bit value as a long.
                parcel$$1.writeLong(flashcardFragmentFragmentData$$1.startTimestamp);
                // writeString accepts null, and readString then gives null back.
                parcel$$1.writeString(flashcardFragmentFragmentData$$1.roomId);
                // Written as 1 or 0; read treats only 1 as true.
                parcel$$1.writeInt(flashcardFragmentFragmentData$$1.isReversed ? 1 : 0);
            }
    }

    public static final android.os.Parcelable.Creator<LearnFlashcardFragment$FlashcardFragmentFragmentData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<LearnFlashcardFragment$FlashcardFragmentFragmentData$$Parcelable>() {
                @Override
        public LearnFlashcardFragment$FlashcardFragmentFragmentData$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new LearnFlashcardFragment$FlashcardFragmentFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

                @Override
        public LearnFlashcardFragment$FlashcardFragmentFragmentData$$Parcelable[] newArray(int size) {
            return new LearnFlashcardFragment$FlashcardFragmentFragmentData$$Parcelable[size];
        }
    };

    public static LearnFlashcardFragment.FlashcardFragmentFragmentData read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$1) {
                // The first int is always the identity key that write emitted ahead of any fields.
                int identity$$1 = parcel$$3.readInt();
                if (parcelContext$$1.containsKey(identity$$1)) {
                        // A key that is reserved but holds no instance means the object is still
                        // being built, so it cannot be returned and reading stops with an
                        // exception.
                        if (parcelContext$$1.isReserved(identity$$1)) {
                                    throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        }
                        // A key seen earlier in this read yields the same instance, keeping shared
                        // references shared after the round trip.
                        return (LearnFlashcardFragment.FlashcardFragmentFragmentData) parcelContext$$1.get(identity$$1);
                    }
                int identity$$0 = parcelContext$$1.reserve();
                LearnFlashcardFragment.FlashcardFragmentFragmentData flashcardFragmentFragmentData$$3 = new LearnFlashcardFragment.FlashcardFragmentFragmentData();
                // The empty instance is stored before the nested settings are read, so a
                // back-reference to it from inside resolves to this object.
                parcelContext$$1.put(identity$$0, flashcardFragmentFragmentData$$3);
                flashcardFragmentFragmentData$$3.isAlreadyReversedOnce = parcel$$3.readInt() == 1;
                flashcardFragmentFragmentData$$3.flashcardIndex = parcel$$3.readInt();
                // Consumes the nested settings block here, between flashcardIndex and the
                // instruction flag, matching the order used in write.
                flashcardFragmentFragmentData$$3.settings = LearnFlashcardSettings$$Parcelable.read(parcel$$3, parcelContext$$1);
                flashcardFragmentFragmentData$$3.hasInstructionShownForThisGame = parcel$$3.readInt() == 1;
                flashcardFragmentFragmentData$$3.startTimestamp = parcel$$3.readLong();
                flashcardFragmentFragmentData$$3.roomId = parcel$$3.readString();
                flashcardFragmentFragmentData$$3.isReversed = parcel$$3.readInt() == 1;
                // Also stores the instance under the key read from the parcel, which is the key
                // later back-references in this parcel carry.
                parcelContext$$1.put(identity$$1, flashcardFragmentFragmentData$$3);
                return flashcardFragmentFragmentData$$3;
    }

            @Override
    public LearnFlashcardFragment.FlashcardFragmentFragmentData getParcel() {
        return flashcardFragmentFragmentData$$0;
    }

}
