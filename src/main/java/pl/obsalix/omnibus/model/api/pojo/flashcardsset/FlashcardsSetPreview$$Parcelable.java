/*
 * Converts a FlashcardsSetPreview to and from an Android Parcel. write stores a handle, then
 * maxItems, hasDiamond, trainingId, author, solvedItems, title, id and the content type's enum
 * name, and read consumes them in that same order. An IdentityCollection makes a preview repeated
 * within one operation come back as the same instance. CREATOR and writeToParcel each start a
 * fresh identity map.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

@SuppressWarnings("unchecked")
public class FlashcardsSetPreview$$Parcelable implements Parcelable, ParcelWrapper<FlashcardsSetPreview>
{

    /**
     * The wrapped preview; returned unchanged by getParcel.
     */
    private FlashcardsSetPreview flashcardsSetPreview;

    public static final android.os.Parcelable.Creator<FlashcardsSetPreview$$Parcelable> CREATOR = new Creator<FlashcardsSetPreview$$Parcelable>() {
        @Override
        public FlashcardsSetPreview$$Parcelable[] newArray(int size) {
            return new FlashcardsSetPreview$$Parcelable[size];
        }

        @Override
        public FlashcardsSetPreview$$Parcelable createFromParcel(Parcel parcel) {
            // Fresh identity map per unparcel.
            return new FlashcardsSetPreview$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;

    public FlashcardsSetPreview$$Parcelable(FlashcardsSetPreview flashcardsSetPreview) {
        this.flashcardsSetPreview = flashcardsSetPreview;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(flashcardsSetPreview, parcel, flags, new IdentityCollection());
    }

    /**
     * Static so that an enclosing object's writer can share its identity map.
     */
    public static void write(FlashcardsSetPreview flashcardsSetPreview, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written is stored only as its handle
        int handle = identityMap.getKey(flashcardsSetPreview);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // The new handle goes first so read can tell a fresh instance from a back-reference.
        parcel.writeInt(identityMap.put(flashcardsSetPreview));
        parcel.writeInt(flashcardsSetPreview.maxItems);
        // Stored as 1 or 0: true writes 1, and read turns 1 back into true.
        parcel.writeInt(flashcardsSetPreview.hasDiamond ? 1 : 0);
        parcel.writeLong(flashcardsSetPreview.trainingId);
        parcel.writeString(flashcardsSetPreview.author);
        parcel.writeInt(flashcardsSetPreview.solvedItems);
        parcel.writeString(flashcardsSetPreview.title);
        parcel.writeLong(flashcardsSetPreview.id);
        // Stored by constant name, with null written as a null string so it round-trips to a null
        // type.
        parcel.writeString(flashcardsSetPreview.type == null ? null : flashcardsSetPreview.type.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FlashcardsSetPreview getParcel() {
        return flashcardsSetPreview;
    }

    /**
     * Field order must match write exactly, since the parcel holds only raw values.
     */
    public static FlashcardsSetPreview read(Parcel parcel, IdentityCollection identityMap) {
        int handle = parcel.readInt();
        if (identityMap.containsKey(handle)) {
            // A reserved handle marks an instance still being built, so a loop back to it cannot
            // be resolved.
            if (identityMap.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlashcardsSetPreview) identityMap.get(handle);
        }
        // Reserve a handle while the instance is being filled in
        int assignedHandle = identityMap.reserve();
        // The no-arg constructor sets type to FLASHCARD_SET, but the value read further on
        // replaces it, including with null.
        FlashcardsSetPreview flashcardsSetPreview = new FlashcardsSetPreview();
        // Registered before its fields are read so nested references can resolve to it.
        identityMap.put(assignedHandle, flashcardsSetPreview);
        flashcardsSetPreview.maxItems = parcel.readInt();
        flashcardsSetPreview.hasDiamond = (parcel.readInt() == 1) ? true : false;
        flashcardsSetPreview.trainingId = parcel.readLong();
        flashcardsSetPreview.author = parcel.readString();
        flashcardsSetPreview.solvedItems = parcel.readInt();
        flashcardsSetPreview.title = parcel.readString();
        flashcardsSetPreview.id = parcel.readLong();
        String enumName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name is not a ContentType
        // constant.
        flashcardsSetPreview.type = ((enumName == null) ? null : Enum.valueOf(ContentType.class, enumName));
        identityMap.put(handle, flashcardsSetPreview);
        return flashcardsSetPreview;
    }

}
