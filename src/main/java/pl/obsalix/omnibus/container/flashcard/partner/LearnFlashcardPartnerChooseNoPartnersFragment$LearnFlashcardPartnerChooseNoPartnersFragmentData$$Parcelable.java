/*
 * Turns an empty LearnFlashcardPartnerChooseNoPartnersFragmentData into Parcel data and back. The
 * class has no fields, so the parcel holds just one int, the instance's number in an
 * IdentityCollection, and reading rebuilds a fresh instance under that number. The static read and
 * write share one collection per pass, so repeated references stay one instance. writeToParcel and
 * the CREATOR each start a new collection for a top-level call.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LearnFlashcardPartnerChooseNoPartnersFragment$LearnFlashcardPartnerChooseNoPartnersFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData> {

	private LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData learnFlashcardPartnerChooseNoPartnersFragmentData$$0;

	public LearnFlashcardPartnerChooseNoPartnersFragment$LearnFlashcardPartnerChooseNoPartnersFragmentData$$Parcelable(LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData learnFlashcardPartnerChooseNoPartnersFragmentData$$2) {
		learnFlashcardPartnerChooseNoPartnersFragmentData$$0 = learnFlashcardPartnerChooseNoPartnersFragmentData$$2;
	}

	public static final Parcelable.Creator<LearnFlashcardPartnerChooseNoPartnersFragment$LearnFlashcardPartnerChooseNoPartnersFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnFlashcardPartnerChooseNoPartnersFragment$LearnFlashcardPartnerChooseNoPartnersFragmentData$$Parcelable>() {
		@Override
		public LearnFlashcardPartnerChooseNoPartnersFragment$LearnFlashcardPartnerChooseNoPartnersFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			// Each createFromParcel builds a new collection, so numbers from separate parcels
			// never mix.
			return new LearnFlashcardPartnerChooseNoPartnersFragment$LearnFlashcardPartnerChooseNoPartnersFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public LearnFlashcardPartnerChooseNoPartnersFragment$LearnFlashcardPartnerChooseNoPartnersFragmentData$$Parcelable[] newArray(int size) {
			return new LearnFlashcardPartnerChooseNoPartnersFragment$LearnFlashcardPartnerChooseNoPartnersFragmentData$$Parcelable[size];
		}
	};

	public static LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData read(Parcel parcel, IdentityCollection identityMap) {
		// The int must still be read even though no fields follow, so that the parcel position
		// stays in step with what write put there.
		int identity = parcel.readInt();
		// A number already seen in this pass returns the earlier instance. One that is still only
		// reserved means construction is in progress, so reading throws.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData) identityMap.get(identity);
		}
		int reservation = identityMap.reserve();
		LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData learnFlashcardPartnerChooseNoPartnersFragmentData2 = new LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData();
		// With no fields to read, the reservation is filled and the stream's number is recorded at
		// once, and both point to the same new object.
		identityMap.put(reservation, learnFlashcardPartnerChooseNoPartnersFragmentData2);
		identityMap.put(identity, learnFlashcardPartnerChooseNoPartnersFragmentData2);
		return learnFlashcardPartnerChooseNoPartnersFragmentData2;
	}

	public static void write(LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData learnFlashcardPartnerChooseNoPartnersFragmentData2, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A result of -1 means the object has not yet been written in this pass, so put assigns
		// and returns a new number. Otherwise the existing number is written again: writing the
		// same object twice in one pass yields the same int twice.
		int identity = identityMap.getKey(learnFlashcardPartnerChooseNoPartnersFragmentData2);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(learnFlashcardPartnerChooseNoPartnersFragmentData2));
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new collection for each call means a standalone write always starts its numbering
		// afresh.
		write(learnFlashcardPartnerChooseNoPartnersFragmentData$$0, parcel, flags, new IdentityCollection());
	}

	@Override
	public LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData getParcel() {
		return learnFlashcardPartnerChooseNoPartnersFragmentData$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
