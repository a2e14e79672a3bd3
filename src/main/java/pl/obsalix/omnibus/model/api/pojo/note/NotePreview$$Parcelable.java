/*
 * Wraps a NotePreview so it can travel in an Android Parcel, turning it into a fixed sequence of
 * values and rebuilding it from that sequence. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read methods. Other wrappers can pass one
 * shared collection instead, so an instance met twice is written once and comes back as the same
 * object. read must consume values in exactly the order write emits them.
 */
package pl.obsalix.omnibus.model.api.pojo.note;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

public class NotePreview$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.note.NotePreview> {

    /**
     * The wrapped preview, returned unchanged by getParcel.
     */
    private pl.obsalix.omnibus.model.api.pojo.note.NotePreview notePreview$$2;

    public static final Parcelable.Creator<pl.obsalix.omnibus.model.api.pojo.note.NotePreview$$Parcelable> CREATOR = new Creator<pl.obsalix.omnibus.model.api.pojo.note.NotePreview$$Parcelable>() {
        @Override
        public pl.obsalix.omnibus.model.api.pojo.note.NotePreview$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.obsalix.omnibus.model.api.pojo.note.NotePreview$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.obsalix.omnibus.model.api.pojo.note.NotePreview$$Parcelable[] newArray(int size) {
            return new pl.obsalix.omnibus.model.api.pojo.note.NotePreview$$Parcelable[size];
        }
    };

    public NotePreview$$Parcelable(pl.obsalix.omnibus.model.api.pojo.note.NotePreview notePreview$$3) {
        this.notePreview$$2 = notePreview$$3;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(notePreview$$2, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.note.NotePreview notePreview$$1, Parcel parcel, int flags, IdentityCollection parcelMapper) {
        // A key other than -1 means this instance was already written with this collection, so
        // only its key goes out, as a back-reference.
        int identity = parcelMapper.getKey(notePreview$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // On first sight the instance is registered, its new key is written, and then its
            // fields follow in the order read takes them: title, lead, id, type.
            parcel.writeInt(parcelMapper.put(notePreview$$1));
            parcel.writeString(notePreview$$1.title);
            parcel.writeString(notePreview$$1.lead);
            parcel.writeLong(notePreview$$1.id);
            ContentType contentType = notePreview$$1.type;
            // The enum is written as its constant name, and a null type is written as a null
            // string.
            parcel.writeString(contentType == null ? null : contentType.name());
        }
    }

    public static pl.obsalix.omnibus.model.api.pojo.note.NotePreview read(Parcel parcel, IdentityCollection parcelMapper) {
        pl.obsalix.omnibus.model.api.pojo.note.NotePreview notePreview;
        int identity = parcel.readInt();
        // A key seen before points to an object rebuilt earlier rather than to new field data.
        if (parcelMapper.containsKey(identity)) {
            // A reserved key belongs to an object still being filled, so following it would loop.
            if (parcelMapper.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.model.api.pojo.note.NotePreview) parcelMapper.get(identity);
        }
        // The empty instance is recorded under a reservation before any of its fields are read.
        int reservation = parcelMapper.reserve();
        NotePreview notePreview2 = new pl.obsalix.omnibus.model.api.pojo.note.NotePreview();
        parcelMapper.put(reservation, notePreview2);
        notePreview2.title = parcel.readString();
        notePreview2.lead = parcel.readString();
        notePreview2.id = parcel.readLong();
        String typeName = parcel.readString();
        if (typeName == null) {
            notePreview = notePreview2;
            notePreview.type = null;
        } else {
            notePreview = notePreview2;
            // Enum.valueOf throws IllegalArgumentException if the name matches no ContentType
            // constant.
            notePreview.type = Enum.valueOf(ContentType.class, typeName);
        }
        // Binds the finished object to the key the writer sent, so later back-references to that
        // key resolve to it.
        parcelMapper.put(identity, notePreview2);
        return notePreview;
    }

    public int describeContents() {
        return 0;
    }

    public pl.obsalix.omnibus.model.api.pojo.note.NotePreview getParcel() {
        return this.notePreview$$2;
    }
}
