/*
 * Parcelable wrapper that writes NotesFragmentData to an Android Parcel and reads it back, using
 * Parceler's identity scheme: each instance gets an integer key, so an instance met again is
 * written as its key alone and read back as the same object. write and read must keep the same
 * order of values: key, then notePreview, then noteToDeleteId.
 */
package pl.obsalix.omnibus.container.notes.list;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.note.NotePreview$$Parcelable;

public class NotesFragment$NotesFragmentData$$Parcelable implements Parcelable, ParcelWrapper<NotesFragment.NotesFragmentData> {

	/**
	 * Each createFromParcel starts a fresh IdentityCollection, so shared identities only span a
	 * single top-level read.
	 */
	public static final Parcelable.Creator<NotesFragment$NotesFragmentData$$Parcelable> CREATOR = new Creator<NotesFragment$NotesFragmentData$$Parcelable>() {
		@Override
		public NotesFragment$NotesFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			return new NotesFragment$NotesFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public NotesFragment$NotesFragmentData$$Parcelable[] newArray(int size) {
			return new NotesFragment$NotesFragmentData$$Parcelable[size];
		}
	};

	private NotesFragment.NotesFragmentData notesFragmentData$$0;

	public NotesFragment$NotesFragmentData$$Parcelable(NotesFragment.NotesFragmentData notesFragmentData$$2) {
		notesFragmentData$$0 = notesFragmentData$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(notesFragmentData$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(NotesFragment.NotesFragmentData notesFragmentData$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// getKey returns -1 for an unseen instance; in that case a new key is written followed by
		// the fields, otherwise only the existing key is written.
		int identity = identityCollection.getKey(notesFragmentData$$1);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(notesFragmentData$$1));
			NotePreview$$Parcelable.write(notesFragmentData$$1.notePreview, parcel, flags, identityCollection);
			parcel.writeLong(notesFragmentData$$1.noteToDeleteId);
		}
	}

	public static NotesFragment.NotesFragmentData read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (NotesFragment.NotesFragmentData) identityCollection.get(identity);
		}
		// The new object is stored under a reserved key before its nested note is read, so
		// references back to it inside that note resolve to this object instead of recursing.
		NotesFragment.NotesFragmentData notesFragmentData = new NotesFragment.NotesFragmentData();
		int realIdentity = identityCollection.reserve();
		identityCollection.put(realIdentity, notesFragmentData);
		notesFragmentData.notePreview = NotePreview$$Parcelable.read(parcel, identityCollection);
		notesFragmentData.noteToDeleteId = parcel.readLong();
		// It is also registered under the key read from the parcel, so later references carrying
		// that key return this same instance.
		identityCollection.put(identity, notesFragmentData);
		return notesFragmentData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public NotesFragment.NotesFragmentData getParcel() {
		return notesFragmentData$$0;
	}
}
