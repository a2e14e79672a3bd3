/*
 * Converts a FlashcardSide to and from an Android Parcel, as a handle followed by imageId and
 * body. An IdentityCollection maps each instance to an int handle, so a side written twice within
 * one operation is stored once and read back as the same object. The Flashcard and NewFlashcard
 * wrappers call write and read directly with their own identity maps, while CREATOR and
 * writeToParcel start fresh ones.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlashcardSide$$Parcelable implements Parcelable, ParcelWrapper<FlashcardSide>
{

    /**
     * The wrapped side; returned unchanged by getParcel.
     */
    private FlashcardSide flashcardSide;

    public static final android.os.Parcelable.Creator<FlashcardSide$$Parcelable> CREATOR = new Creator<FlashcardSide$$Parcelable>() {
        @Override
        public FlashcardSide$$Parcelable[] newArray(int size) {
            return new FlashcardSide$$Parcelable[size];
        }

        @Override
        public FlashcardSide$$Parcelable createFromParcel(Parcel parcel) {
            // Fresh identity map per unparcel.
            return new FlashcardSide$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;

    public FlashcardSide$$Parcelable(FlashcardSide flashcardSide) {
        this.flashcardSide = flashcardSide;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(flashcardSide, parcel, flags, new IdentityCollection());
    }

    /**
     * Static so that card wrappers can write sides inline with a shared identity map.
     */
    public static void write(FlashcardSide flashcardSide, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written is stored only as its handle
        int handle = identityMap.getKey(flashcardSide);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // The handle comes first so read can detect repeats before any field data.
        parcel.writeInt(identityMap.put(flashcardSide));
        // imageId before body; read must use the same order.
        parcel.writeLong(flashcardSide.imageId);
        // Parcel.writeString accepts null, so a missing body comes back as null from readString.
        parcel.writeString(flashcardSide.body);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FlashcardSide getParcel() {
        return flashcardSide;
    }

    /**
     * Reads a handle, then either returns the already known instance or builds a new one from the
     * next two values.
     */
    public static FlashcardSide read(Parcel parcel, IdentityCollection identityMap) {
        int handle = parcel.readInt();
        if (identityMap.containsKey(handle)) {
            // The handle is still reserved, meaning this side is mid-construction and cannot be
            // handed out.
            if (identityMap.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlashcardSide) identityMap.get(handle);
        }
        // Reserve a handle while the instance is being filled in
        int assignedHandle = identityMap.reserve();
        FlashcardSide flashcardSide = new FlashcardSide();
        // Put under the reserved handle before the fields are read, so a reference to it in the
        // stream resolves to this object.
        identityMap.put(assignedHandle, flashcardSide);
        flashcardSide.imageId = parcel.readLong();
        flashcardSide.body = parcel.readString();
        identityMap.put(handle, flashcardSide);
        return flashcardSide;
    }

}
