/*
 * Parceler wrapper that carries NotesEditorFragmentData through a Parcel. write looks the object
 * up in an IdentityCollection: an object already written gets only its id, while a new one gets a
 * fresh id followed by its EditorNote, written by EditorNote$$Parcelable. read mirrors this order.
 * A known id returns the instance already built, and a new id is reserved while the note is read
 * so a loop can be detected. CREATOR starts a fresh IdentityCollection for each parcel.
 */
package pl.obsalix.omnibus.container.notes.editor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class NotesEditorFragment$NotesEditorFragmentData$$Parcelable implements Parcelable, ParcelWrapper<NotesEditorFragment.NotesEditorFragmentData> {

    private NotesEditorFragment.NotesEditorFragmentData notesEditorFragmentData$$0;

    public static final Parcelable.Creator<NotesEditorFragment$NotesEditorFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<NotesEditorFragment$NotesEditorFragmentData$$Parcelable>() {
        @Override
        public NotesEditorFragment$NotesEditorFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty identity map, so ids are only shared
            // within this one parcel.
            return new NotesEditorFragment$NotesEditorFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NotesEditorFragment$NotesEditorFragmentData$$Parcelable[] newArray(int size) {
            return new NotesEditorFragment$NotesEditorFragmentData$$Parcelable[size];
        }
    };

    public NotesEditorFragment$NotesEditorFragmentData$$Parcelable(NotesEditorFragment.NotesEditorFragmentData notesEditorFragmentData) {
        notesEditorFragmentData$$0 = notesEditorFragmentData;
    }

    public static NotesEditorFragment.NotesEditorFragmentData read(Parcel parcel, IdentityCollection parcelcontext) {
        // The first int is the object id that write put in front of the data.
        int i = parcel.readInt();
        if (parcelcontext.containsKey(i)) {
            // A reserved id that is still present means this object is still being built further
            // up the stack, so there is no finished instance to return.
            if (parcelcontext.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NotesEditorFragment.NotesEditorFragmentData) parcelcontext.get(i);
        }
        // The new instance is stored under the reserved key before its note is read, and under the
        // parcel's id once the read is complete.
        int j = parcelcontext.reserve();
        NotesEditorFragment.NotesEditorFragmentData notesEditorFragmentData = new NotesEditorFragment.NotesEditorFragmentData();
        parcelcontext.put(j, notesEditorFragmentData);
        // The note must be read at this point because write puts it directly after the id.
        notesEditorFragmentData.note = EditorNote$$Parcelable.read(parcel, parcelcontext);
        parcelcontext.put(i, notesEditorFragmentData);
        return notesEditorFragmentData;
    }

    @Override
    public NotesEditorFragment.NotesEditorFragmentData getParcel() {
        return notesEditorFragmentData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        write(notesEditorFragmentData$$0, parcel, flag, new IdentityCollection());
    }

    public static void write(NotesEditorFragment.NotesEditorFragmentData notesEditorFragmentData, Parcel parcel, int flag, IdentityCollection parcelcontext) {
        int i = parcelcontext.getKey(notesEditorFragmentData);
        // -1 means the object is not yet in this pass's map; otherwise only the id is written, and
        // read returns the instance it already built.
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(parcelcontext.put(notesEditorFragmentData));
            EditorNote$$Parcelable.write(notesEditorFragmentData.note, parcel, flag, parcelcontext);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
