/*
 * Converts a NewFlashcard to and from an Android Parcel as a handle followed by its question and
 * answer sides. Both sides are delegated to FlashcardSide$$Parcelable with the same identity map,
 * so a side object shared by question and answer is written once and read back as one instance.
 * CREATOR and writeToParcel each start a fresh IdentityCollection. read must consume the sides in
 * the order write produced them.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class NewFlashcard$$Parcelable implements Parcelable, ParcelWrapper<NewFlashcard>
{

    /**
     * The wrapped card; returned unchanged by getParcel.
     */
    private NewFlashcard newFlashcard;

    public static final android.os.Parcelable.Creator<NewFlashcard$$Parcelable> CREATOR = new Creator<NewFlashcard$$Parcelable>() {
        @Override
        public NewFlashcard$$Parcelable[] newArray(int size) {
            return new NewFlashcard$$Parcelable[size];
        }

        @Override
        public NewFlashcard$$Parcelable createFromParcel(Parcel parcel) {
            // Fresh identity map per unparcel.
            return new NewFlashcard$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;

    public NewFlashcard$$Parcelable(NewFlashcard newFlashcard) {
        this.newFlashcard = newFlashcard;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(newFlashcard, parcel, flags, new IdentityCollection());
    }

    /**
     * Static so that a caller holding an identity map can write a card inline.
     */
    public static void write(NewFlashcard newFlashcard, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written is stored only as its handle
        int handle = identityMap.getKey(newFlashcard);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // The handle is written before the sides so read can detect a repeat before any nested
        // data.
        parcel.writeInt(identityMap.put(newFlashcard));
        // Question first, then answer; for example, if both fields hold the same FlashcardSide,
        // the answer is written as only a handle.
        FlashcardSide$$Parcelable.write(newFlashcard.question, parcel, parcelableFlags, identityMap);
        FlashcardSide$$Parcelable.write(newFlashcard.answer, parcel, parcelableFlags, identityMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NewFlashcard getParcel() {
        return newFlashcard;
    }

    /**
     * Returns the earlier instance for a known handle, otherwise builds a new card and reads both
     * sides.
     */
    public static NewFlashcard read(Parcel parcel, IdentityCollection identityMap) {
        int handle = parcel.readInt();
        if (identityMap.containsKey(handle)) {
            // A handle that is still reserved belongs to a card under construction, so
            // deserialization stops with an exception.
            if (identityMap.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NewFlashcard) identityMap.get(handle);
        }
        // Reserve a handle while the instance is being filled in
        int assignedHandle = identityMap.reserve();
        NewFlashcard newFlashcard = new NewFlashcard();
        // Registered before the sides are read so nested lookups can find this card.
        identityMap.put(assignedHandle, newFlashcard);
        newFlashcard.question = FlashcardSide$$Parcelable.read(parcel, identityMap);
        newFlashcard.answer = FlashcardSide$$Parcelable.read(parcel, identityMap);
        identityMap.put(handle, newFlashcard);
        return newFlashcard;
    }

}
