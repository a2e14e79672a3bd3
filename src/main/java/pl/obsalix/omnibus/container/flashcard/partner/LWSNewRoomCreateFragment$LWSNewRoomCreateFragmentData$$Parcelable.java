/*
 * Flattens LWSNewRoomCreateFragmentData into an Android Parcel and rebuilds it from one.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the static write
 * and read. Those pass it on to the ClassContext and Flashcard helpers, so an object met twice in
 * one pass is written once and then referred to by its id. Fields are written and read in the same
 * fixed order: class context, set id, friend id, the two flags, then the flashcard list. Changing
 * the order on one side without the other shifts every later field.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

public class LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData> {

	private LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData lwsNewRoomCreateFragmentData;

	public LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable(LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData data) {
		this.lwsNewRoomCreateFragmentData = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(lwsNewRoomCreateFragmentData, parcel, flags, new IdentityCollection());
	}

	public static void write(LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an instance not yet written in this pass; a known instance is
		// written as its id alone, so a shared object costs one int instead of a second copy.
		int identity = identityMap.getKey(data);
		if ((identity) != (-1)) {
			parcel.writeInt(identity);
		} else {
			// The id returned by put is written before any field, because read always takes an id
			// first to decide whether fields follow.
			parcel.writeInt(identityMap.put(data));
			pl.obsalix.omnibus.container.common.ClassContext$$Parcelable.write(data.classContext, parcel, flags, identityMap);
			parcel.writeLong(data.flashcardSetId);
			parcel.writeLong(data.friendId);
			// Booleans travel as the ints 1 or 0; read treats only 1 as true.
			parcel.writeInt((data.repeatOnlyUnlearned) ? (1) : (0));
			parcel.writeInt((data.showAnswerSideFirst) ? (1) : (0));
			if ((data.flashcards) == null) {
				// -1 marks a null list, while an empty list writes size 0 and no items, so read
				// can tell the two apart.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(data.flashcards.size());
				for (Flashcard flashcard : data.flashcards) {
					pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard$$Parcelable.write(flashcard, parcel, flags, identityMap);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A known id that is still reserved belongs to an instance being built further up this
			// same read, so there is no finished object to return.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData) identityMap.get(identity);
		}
		// The reservation is filled with the new empty instance before the nested ClassContext and
		// Flashcard reads run.
		int reservation = identityMap.reserve();
		LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData data = new LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData();
		identityMap.put(reservation, data);
		data.classContext = pl.obsalix.omnibus.container.common.ClassContext$$Parcelable.read(parcel, identityMap);
		data.flashcardSetId = parcel.readLong();
		data.friendId = parcel.readLong();
		data.repeatOnlyUnlearned = ((parcel.readInt()) == 1);
		data.showAnswerSideFirst = ((parcel.readInt()) == 1);
		int flashcardsSize = parcel.readInt();
		List<Flashcard> flashcards = null;
		// A negative size, as written for null, leaves flashcards null; for example, size 2 reads
		// two Flashcard records in list order.
		if (flashcardsSize >= 0) {
			flashcards = new ArrayList<Flashcard>(flashcardsSize);
			for (int i = 0; i < flashcardsSize; i++) {
				Flashcard flashcard = pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard$$Parcelable.read(parcel, identityMap);
				flashcards.add(flashcard);
			}
		}
		data.flashcards = flashcards;
		// Registering under the id read from the parcel lets later references to that id return
		// this same object.
		identityMap.put(identity, data);
		return data;
	}

	@Override
	public LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData getParcel() {
		return lwsNewRoomCreateFragmentData;
	}

	public static final Parcelable.Creator<LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable>() {
		@Override
		public LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			return new LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable(pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable[] newArray(int size) {
			return new LWSNewRoomCreateFragment$LWSNewRoomCreateFragmentData$$Parcelable[size];
		}
	};

}
