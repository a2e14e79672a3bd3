/*
 * Serializes FlashcardSummaryFragmentData into an Android Parcel and rebuilds it, so the summary
 * screen's data can travel in a Bundle. An instance wraps one data object, and CREATOR and
 * writeToParcel delegate to the static read and write. Those two share an IdentityCollection, so
 * an object met twice in one parcel is written once and afterwards referred to by its key. Fields
 * go out in a fixed order (identity key, settings, elapsed seconds, room id), and read consumes
 * them in that same order. The client field is never written, so a rebuilt object has it null.
 */
package pl.obsalix.omnibus.container.flashcard.summary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings$$Parcelable;

public class LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData> {

    private LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData flashcardSummaryFragmentData$$0;
    /**
     * The platform calls this when unparcelling; each call starts a fresh IdentityCollection, so
     * identity keys only mean something within one parcel.
     */
    public static final Parcelable.Creator<LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable>() {

        @Override
        public LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            return new LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable(LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable[] newArray(int size) {
            return new LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable[size];
        }
    };

    public LearnFlashcardSummaryFragment$FlashcardSummaryFragmentData$$Parcelable(LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData flashcardSummaryFragmentData$$2) {
        flashcardSummaryFragmentData$$0 = flashcardSummaryFragmentData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity context for each top-level write, matching the fresh one CREATOR uses
        // on the reading side.
        write(flashcardSummaryFragmentData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData flashcardSummaryFragmentData$$1, Parcel parcel, int flags, IdentityCollection parcel__clazz$context) {
        // getKey gives -1 for an object not yet written in this context; any other value is the
        // key from an earlier write.
        int identity = parcel__clazz$context.getKey(flashcardSummaryFragmentData$$1);
        if (identity != -1) {
            // Already written: only its key goes out, and read returns the instance it already
            // built for that key.
            parcel.writeInt(identity);
        } else {
            // First sighting: put assigns a key, which is written ahead of the fields so read can
            // register the object before reading the nested data.
            parcel.writeInt(parcel__clazz$context.put(flashcardSummaryFragmentData$$1));
            // Settings go through their own wrapper with the same context, so objects shared
            // between the two keep a single identity.
            LearnFlashcardSettings$$Parcelable.write(flashcardSummaryFragmentData$$1.settings, parcel, flags, parcel__clazz$context);
            parcel.writeLong(flashcardSummaryFragmentData$$1.elapsedSeconds);
            parcel.writeString(flashcardSummaryFragmentData$$1.roomId);
        }
    }

    public static LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData read(Parcel parcel, IdentityCollection parcel__clazz$context) {
        // The key written by write decides whether the fields follow or the object was already
        // built earlier in this parcel.
        int flashcardsetfragment_flashcardsetfragmentdata_identity = parcel.readInt();
        if (parcel__clazz$context.containsKey(flashcardsetfragment_flashcardsetfragmentdata_identity)) {
            // A key that is reserved but has no object yet means this same object is still being
            // built; there is nothing to return, so reading stops with an exception.
            if (parcel__clazz$context.isReserved(flashcardsetfragment_flashcardsetfragmentdata_identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData) parcel__clazz$context.get(flashcardsetfragment_flashcardsetfragmentdata_identity);
        }
        // Reserve a slot, create the empty object and store it before reading settings, so a
        // nested reference back to this object gets this instance and does not hit the loop check.
        int newid = parcel__clazz$context.reserve();
        LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData flashcardsetfragment_flashcardsetfragmentdata = new LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData();
        parcel__clazz$context.put(newid, flashcardsetfragment_flashcardsetfragmentdata);
        // Must follow the write order: settings, then seconds as a long, then room id as a string;
        // any mismatch shifts every later read.
        flashcardsetfragment_flashcardsetfragmentdata.settings = LearnFlashcardSettings$$Parcelable.read(parcel, parcel__clazz$context);
        flashcardsetfragment_flashcardsetfragmentdata.elapsedSeconds = parcel.readLong();
        flashcardsetfragment_flashcardsetfragmentdata.roomId = parcel.readString();
        // Also stored under the key read from the parcel, so later references to that key return
        // this instance.
        parcel__clazz$context.put(flashcardsetfragment_flashcardsetfragmentdata_identity, flashcardsetfragment_flashcardsetfragmentdata);
        return flashcardsetfragment_flashcardsetfragmentdata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData getParcel() {
        return flashcardSummaryFragmentData$$0;
    }
}
