/*
 * Converts a LearnFlashcardStartFragmentData to and from an Android Parcel so it can be stored in
 * a Bundle. writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the
 * static write and read methods, which other wrappers can also call with a shared collection.
 * Fields go out in a fixed order: the identity key, the class context, the set id, and then the
 * favorite flag as an int. They are read back in that same order.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

import pl.obsalix.omnibus.container.common.ClassContext$$Parcelable;

public class LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnFlashcardStartFragment.LearnFlashcardStartFragmentData> {

    private LearnFlashcardStartFragment.LearnFlashcardStartFragmentData data$$1;

    public static final Parcelable.Creator<LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable>() {
		@Override
		public LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable createFromParcel(Parcel in$2) {
			// Each unparcel starts with a new IdentityCollection, so identity keys from other
			// parcels never mix with this one.
			return new LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable(LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable.read(in$2, new IdentityCollection()));
		}

		@Override
		public LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable[] newArray(int size) {
			return new LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable[size];
		}
	};

    public LearnFlashcardStartFragment$LearnFlashcardStartFragmentData$$Parcelable(LearnFlashcardStartFragment.LearnFlashcardStartFragmentData data$$2) {
		data$$1 = data$$2;
    }

    @Override
    public int describeContents() {
		return 0;
    }

    @Override
    public void writeToParcel(Parcel out$2, int i) {
		write(data$$1, out$2, i, new IdentityCollection());
    }

    public static void write(LearnFlashcardStartFragment.LearnFlashcardStartFragmentData learnflashcardfragmentdata, Parcel out$2, int i, IdentityCollection parcelcontext) {
		int i$1;
		// A key other than -1 means this instance was already written in the same pass. Only its
		// key is written, and read maps it back to the same object, which keeps shared references
		// shared and ends recursion on cycles.
		i$1 = parcelcontext.getKey(learnflashcardfragmentdata);
		if (i$1 != -1) {
			out$2.writeInt(i$1);
			return;
		}
		i$1 = parcelcontext.put(learnflashcardfragmentdata);
		out$2.writeInt(i$1);
		// This order must match read exactly: class context, then the long id, then the flag. Any
		// mismatch would shift every later value.
		ClassContext$$Parcelable.write(learnflashcardfragmentdata.classContext, out$2, i, parcelcontext);
		out$2.writeLong(learnflashcardfragmentdata.flashcardsSetId);
		// The boolean is stored as 1 or 0, and read treats only 1 as true.
		out$2.writeInt(learnflashcardfragmentdata.markAsFavoriteOnLoginSuccess ? 1 : 0);
    }

    public static LearnFlashcardStartFragment.LearnFlashcardStartFragmentData read(Parcel in$2, IdentityCollection parcelcontext) {
		int i;
		LearnFlashcardStartFragment.LearnFlashcardStartFragmentData learnflashcardfragmentdata;
		i = in$2.readInt();
		// A known key is either a finished instance, which is returned as is, or a reserved slot
		// whose object is still being built.
		if (parcelcontext.containsKey(i)) {
			if (parcelcontext.isReserved(i)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment.LearnFlashcardStartFragmentData)parcelcontext.get(i);
		}
		// The empty instance is registered under a reservation before the nested class context is
		// read. Once it is complete, it is stored again under the key taken from the stream.
		int reservation = parcelcontext.reserve();
		learnflashcardfragmentdata = new pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment.LearnFlashcardStartFragmentData();
		parcelcontext.put(reservation, learnflashcardfragmentdata);
		learnflashcardfragmentdata.classContext = ClassContext$$Parcelable.read(in$2, parcelcontext);
		learnflashcardfragmentdata.flashcardsSetId = in$2.readLong();
		learnflashcardfragmentdata.markAsFavoriteOnLoginSuccess = in$2.readInt() == 1;
		// Later occurrences of key i in the same parcel resolve to this instance.
		parcelcontext.put(i, learnflashcardfragmentdata);
		return learnflashcardfragmentdata;
    }

    @Override
    public LearnFlashcardStartFragment.LearnFlashcardStartFragmentData getParcel() {
		return data$$1;
    }
}
