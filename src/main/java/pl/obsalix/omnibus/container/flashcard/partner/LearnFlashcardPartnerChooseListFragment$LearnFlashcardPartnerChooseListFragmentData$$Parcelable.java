/*
 * Turns a LearnFlashcardPartnerChooseListFragmentData into Parcel data and back, so it can travel
 * between Android components. The static write and read methods do the work, and other wrappers
 * also call them for nested values. Each pass shares one IdentityCollection, so an object seen
 * twice is stored once and comes back as one instance. The instance methods only hold the wrapped
 * value, start a fresh collection for each top-level write or read, and hand the value out through
 * getParcel. Write and read must keep the same field order, or every later field is misread.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.common.ClassContext$$Parcelable;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard$$Parcelable;

public class LearnFlashcardPartnerChooseListFragment$LearnFlashcardPartnerChooseListFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData> {

	private LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData learnFlashcardPartnerChooseListFragmentData$$0;

	public LearnFlashcardPartnerChooseListFragment$LearnFlashcardPartnerChooseListFragmentData$$Parcelable(LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData learnFlashcardPartnerChooseListFragmentData$$2) {
		learnFlashcardPartnerChooseListFragmentData$$0 = learnFlashcardPartnerChooseListFragmentData$$2;
	}

	public static final Parcelable.Creator<LearnFlashcardPartnerChooseListFragment$LearnFlashcardPartnerChooseListFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnFlashcardPartnerChooseListFragment$LearnFlashcardPartnerChooseListFragmentData$$Parcelable>() {
		@Override
		public LearnFlashcardPartnerChooseListFragment$LearnFlashcardPartnerChooseListFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			return new LearnFlashcardPartnerChooseListFragment$LearnFlashcardPartnerChooseListFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public LearnFlashcardPartnerChooseListFragment$LearnFlashcardPartnerChooseListFragmentData$$Parcelable[] newArray(int size) {
			return new LearnFlashcardPartnerChooseListFragment$LearnFlashcardPartnerChooseListFragmentData$$Parcelable[size];
		}
	};

	public static LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData read(Parcel parcel, IdentityCollection identityMap) {
		// The first int is either the number of an instance already rebuilt in this pass or the
		// number the writer gave to a new instance.
		int identity = parcel.readInt();
		// A known number that is still only reserved means the stream points back at an object
		// whose construction has not finished, and this reader cannot resolve that, so it throws;
		// a finished one is simply returned again.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData) identityMap.get(identity);
		}
		// A slot is reserved and filled with the new, still empty object before any field is read,
		// so nested values that refer back to it get this same instance.
		int reservation = identityMap.reserve();
		LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData learnFlashcardPartnerChooseListFragmentData2 = new LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData();
		identityMap.put(reservation, learnFlashcardPartnerChooseListFragmentData2);
		learnFlashcardPartnerChooseListFragmentData2.classContext = ClassContext$$Parcelable.read(parcel, identityMap);
		learnFlashcardPartnerChooseListFragmentData2.flashcardSetId = parcel.readLong();
		// Booleans travel as ints: only 1 reads as true, which matches write sending 1 for true
		// and 0 for false.
		learnFlashcardPartnerChooseListFragmentData2.repeatOnlyUnlearned = parcel.readInt() == 1;
		learnFlashcardPartnerChooseListFragmentData2.showAnswerSideFirst = parcel.readInt() == 1;
		int size = parcel.readInt();
		ArrayList<Flashcard> flashcards;
		// A negative size marks a null list, since the writer sends -1 for null; 0 gives an empty
		// list, and a size of 2 reads two Flashcard records in order.
		if (size < 0) {
			flashcards = null;
		} else {
			flashcards = new ArrayList<Flashcard>(size);
			for (int i = 0; i < size; i++) {
				flashcards.add(Flashcard$$Parcelable.read(parcel, identityMap));
			}
		}
		learnFlashcardPartnerChooseListFragmentData2.flashcards = flashcards;
		// Recording the object under the stream's own number lets later references in this same
		// pass return this instance.
		identityMap.put(identity, learnFlashcardPartnerChooseListFragmentData2);
		return learnFlashcardPartnerChooseListFragmentData2;
	}

	public static void write(LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData learnFlashcardPartnerChooseListFragmentData2, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 when this object has not yet been written in this pass; otherwise only
		// its number is written and its fields are skipped.
		int identity = identityMap.getKey(learnFlashcardPartnerChooseListFragmentData2);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put registers the object and returns its new number, which is written first so the
			// reader can match it; the fields then follow in exactly the order read expects.
			parcel.writeInt(identityMap.put(learnFlashcardPartnerChooseListFragmentData2));
			ClassContext$$Parcelable.write(learnFlashcardPartnerChooseListFragmentData2.classContext, parcel, flags, identityMap);
			parcel.writeLong(learnFlashcardPartnerChooseListFragmentData2.flashcardSetId);
			parcel.writeInt(learnFlashcardPartnerChooseListFragmentData2.repeatOnlyUnlearned ? 1 : 0);
			parcel.writeInt(learnFlashcardPartnerChooseListFragmentData2.showAnswerSideFirst ? 1 : 0);
			List<Flashcard> flashcards = learnFlashcardPartnerChooseListFragmentData2.flashcards;
			// A null list is sent as size -1 so that read can tell it apart from an empty list,
			// which is sent as 0.
			if (flashcards == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(flashcards.size());
				for (Flashcard flashcard : learnFlashcardPartnerChooseListFragmentData2.flashcards) {
					Flashcard$$Parcelable.write(flashcard, parcel, flags, identityMap);
				}
			}
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write starts a new identity collection, so numbers are shared only among
		// the nested values of this one call.
		write(learnFlashcardPartnerChooseListFragmentData$$0, parcel, flags, new IdentityCollection());
	}

	@Override
	public LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData getParcel() {
		return learnFlashcardPartnerChooseListFragmentData$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
