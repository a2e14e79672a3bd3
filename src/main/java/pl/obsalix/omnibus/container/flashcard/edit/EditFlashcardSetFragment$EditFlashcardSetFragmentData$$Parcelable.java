/*
 * A Parceler wrapper that lets EditFlashcardSetFragmentData travel in an Android Parcel. The data
 * class has no fields, so write records only an identity number and read only builds an empty
 * instance. The IdentityCollection makes the same number met again within one parcel yield the
 * same object. CREATOR is the entry point Android uses to restore the wrapper.
 */
package pl.obsalix.omnibus.container.flashcard.edit;

import org.parceler.IdentityCollection;

public class EditFlashcardSetFragment$EditFlashcardSetFragmentData$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<EditFlashcardSetFragment.EditFlashcardSetFragmentData> {
    private EditFlashcardSetFragment.EditFlashcardSetFragmentData data;

    public EditFlashcardSetFragment$EditFlashcardSetFragmentData$$Parcelable(EditFlashcardSetFragment.EditFlashcardSetFragmentData data) {
        this.data = data;
    }

    @Override
    public EditFlashcardSetFragment.EditFlashcardSetFragmentData getParcel() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Each write starts a fresh identity context, so ids are shared only within this one call.
        write(data, dest, flags, new org.parceler.IdentityCollection());
    }

    public static EditFlashcardSetFragment.EditFlashcardSetFragmentData read(android.os.Parcel parcel, org.parceler.IdentityCollection parcelContext) {
        // This is the number that write stored. If the context already holds it, the instance was
        // built earlier in the same read and is returned as is.
        int nextId = parcel.readInt();
        if (parcelContext.containsKey(nextId)) {
            // A number that is reserved but not yet filled means that instance is still being
            // built, so it cannot be handed out.
            if (parcelContext.isReserved(nextId)) {
                throw new org.parceler.ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EditFlashcardSetFragment.EditFlashcardSetFragmentData)parcelContext.get(nextId);
        }
        int id = parcelContext.reserve();
        EditFlashcardSetFragment.EditFlashcardSetFragmentData result = new EditFlashcardSetFragment.EditFlashcardSetFragmentData();
        // The instance is stored under both the newly reserved id and the id from the parcel, so
        // later references through either find it.
        parcelContext.put(id, result);
        parcelContext.put(nextId, result);
        return result;
    }

    public static void write(EditFlashcardSetFragment.EditFlashcardSetFragmentData data, android.os.Parcel parcel, int i, org.parceler.IdentityCollection parcelContext) {
        // A result of -1 means the instance has not been written in this parcel yet. Then put
        // assigns and returns a new id; otherwise only the existing id is written again.
        int id = parcelContext.getKey(data);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelContext.put(data));
        }
    }

    public static final android.os.Parcelable.Creator<EditFlashcardSetFragment$EditFlashcardSetFragmentData$$Parcelable> CREATOR
            = new android.os.Parcelable.Creator<EditFlashcardSetFragment$EditFlashcardSetFragmentData$$Parcelable>() {
        @Override
        public EditFlashcardSetFragment$EditFlashcardSetFragmentData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Every parcel read gets its own identity context, matching the fresh context used by
            // writeToParcel.
            return new EditFlashcardSetFragment$EditFlashcardSetFragmentData$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public EditFlashcardSetFragment$EditFlashcardSetFragmentData$$Parcelable[] newArray(int size) {
            return new EditFlashcardSetFragment$EditFlashcardSetFragmentData$$Parcelable[size];
        }
    };
}
