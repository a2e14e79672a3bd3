/*
 * Converts a Flashcard to and from an Android Parcel, with an IdentityCollection so that each
 * instance is written in full only once and later references to it become an int handle. write
 * emits the handle, the learned flag, the id, and then the question and answer sides through
 * FlashcardSide$$Parcelable, using the same identity map. read consumes exactly that sequence, so
 * the two must list fields in the same order. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so sharing only spans one parcel operation.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Flashcard$$Parcelable implements Parcelable, ParcelWrapper<Flashcard>
{

    /**
     * The wrapped card; returned unchanged by getParcel.
     */
    private Flashcard flashcard;

    public static final android.os.Parcelable.Creator<Flashcard$$Parcelable> CREATOR = new Creator<Flashcard$$Parcelable>() {
        @Override
        public Flashcard$$Parcelable[] newArray(int size) {
            return new Flashcard$$Parcelable[size];
        }

        @Override
        public Flashcard$$Parcelable createFromParcel(Parcel parcel) {
            // Android calls this to rebuild the wrapper; a new identity map means handles from
            // other parcels are never reused.
            return new Flashcard$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;

    public Flashcard$$Parcelable(Flashcard flashcard) {
        this.flashcard = flashcard;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(flashcard, parcel, flags, new IdentityCollection());
    }

    /**
     * Shared entry point so that an enclosing object's writer can pass its own identity map and
     * keep handles consistent across nested objects.
     */
    public static void write(Flashcard flashcard, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written is stored only as its handle
        int handle = identityMap.getKey(flashcard);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // put registers the instance and returns its new handle, which read uses to tell a first
        // occurrence from a back-reference.
        parcel.writeInt(identityMap.put(flashcard));
        // Stored as 1 or 0; read maps only 1 back to true.
        parcel.writeInt(flashcard.isLearned ? 1 : 0);
        parcel.writeLong(flashcard.id);
        // Question must precede answer here and in read, because the parcel carries no field
        // names.
        FlashcardSide$$Parcelable.write(flashcard.question, parcel, parcelableFlags, identityMap);
        FlashcardSide$$Parcelable.write(flashcard.answer, parcel, parcelableFlags, identityMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Flashcard getParcel() {
        return flashcard;
    }

    /**
     * Mirrors write field for field; a handle already in the map returns the earlier instance
     * instead of reading more data.
     */
    public static Flashcard read(Parcel parcel, IdentityCollection identityMap) {
        int handle = parcel.readInt();
        if (identityMap.containsKey(handle)) {
            // A reserved handle belongs to an instance still being filled in, so it cannot be
            // returned as a finished object.
            if (identityMap.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Flashcard) identityMap.get(handle);
        }
        // Reserve a handle while the instance is being filled in
        int assignedHandle = identityMap.reserve();
        Flashcard flashcard = new Flashcard();
        // Registering the empty card before its sides are read lets nested reads resolve
        // references to it.
        identityMap.put(assignedHandle, flashcard);
        flashcard.isLearned = (parcel.readInt() == 1) ? true : false;
        flashcard.id = parcel.readLong();
        flashcard.question = FlashcardSide$$Parcelable.read(parcel, identityMap);
        flashcard.answer = FlashcardSide$$Parcelable.read(parcel, identityMap);
        identityMap.put(handle, flashcard);
        return flashcard;
    }

}
