/*
 * Wraps an EditFlashcardSetTitlesFragmentData as an Android Parcelable so the fragment's state can
 * travel through a Parcel. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read. Those two must keep the same field order: scope, title,
 * topic, edit flag, subject, class. The identity map lets an instance met twice within one parcel
 * be written once and read back as the same object.
 */
package pl.obsalix.omnibus.container.flashcard.edit;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class EditFlashcardSetTitlesFragment$EditFlashcardSetTitlesFragmentData$$Parcelable implements Parcelable, ParcelWrapper<EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData> {

	/**
	 * The wrapped state. getParcel returns this same instance, not a copy.
	 */
	private EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData editFlashcardSetTitlesFragmentData$$0;

	public static final Parcelable.Creator<EditFlashcardSetTitlesFragment$EditFlashcardSetTitlesFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<EditFlashcardSetTitlesFragment$EditFlashcardSetTitlesFragmentData$$Parcelable>() {
				@Override
			public EditFlashcardSetTitlesFragment$EditFlashcardSetTitlesFragmentData$$Parcelable createFromParcel(Parcel parcel) {
					// A new IdentityCollection for each call means back references are shared only
					// within this one parcel.
					return new EditFlashcardSetTitlesFragment$EditFlashcardSetTitlesFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
			}

				@Override
			public EditFlashcardSetTitlesFragment$EditFlashcardSetTitlesFragmentData$$Parcelable[] newArray(int size) {
					return new EditFlashcardSetTitlesFragment$EditFlashcardSetTitlesFragmentData$$Parcelable[size];
			}
	};

	public EditFlashcardSetTitlesFragment$EditFlashcardSetTitlesFragmentData$$Parcelable(EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData editFlashcardSetTitlesFragmentData$$2) {
			editFlashcardSetTitlesFragmentData$$0 = editFlashcardSetTitlesFragmentData$$2;			
	}

	@Override
	public int describeContents() {
			return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
			write(editFlashcardSetTitlesFragmentData$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
			// getKey gives -1 for an object not yet written. Otherwise only its key goes out, with
			// no fields, and read returns the instance it built earlier.
			int identity = identityMap.getKey(data);
			if (identity != -1) {
					parcel.writeInt(identity);
			} else {
					// put registers the object and returns its new key. The key is written first
					// so read can tell a fresh object from a back reference.
					parcel.writeInt(identityMap.put(data));
					parcel.writeInt(data.scopeSelectedPosition);
					parcel.writeString(data.etTitle);
					parcel.writeInt(data.topicSelectedPosition);
					// The flag goes out as 1 or 0, and read takes only 1 as true.
					parcel.writeInt(data.isEditMode ? 1 : 0);
					parcel.writeInt(data.subjectSelectedPosition);
					parcel.writeInt(data.schoolAndClassSelectedPosition);
			}
	}

	public static EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData read(Parcel parcel, IdentityCollection identityMap) {
			int identity = parcel.readInt();
			if (identityMap.containsKey(identity)) {
					// A reserved key belongs to an object still being read, so meeting it again
					// means a cycle that this read order cannot resolve.
					if (identityMap.isReserved(identity)) {
							throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
					}
					return (EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData) identityMap.get(identity);
			}
			// The new instance is stored under a reserved slot before its fields are read.
			int reservation = identityMap.reserve();
			EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData data = new EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData();
			identityMap.put(reservation, data);
			// Fields are read in exactly the order write wrote them. Changing one side alone
			// shifts every later value.
			data.scopeSelectedPosition = parcel.readInt();
			data.etTitle = parcel.readString();
			data.topicSelectedPosition = parcel.readInt();
			data.isEditMode = parcel.readInt() == 1;
			data.subjectSelectedPosition = parcel.readInt();
			data.schoolAndClassSelectedPosition = parcel.readInt();
			// Once stored under the key read from the parcel, this instance is what later back
			// references to that key return.
			identityMap.put(identity, data);
			return data;
	}

	@Override
	public EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData getParcel() {
			return editFlashcardSetTitlesFragmentData$$0;
	}

}
