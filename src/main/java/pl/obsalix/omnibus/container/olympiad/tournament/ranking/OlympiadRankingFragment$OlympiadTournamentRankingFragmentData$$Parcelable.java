/*
 * Lets OlympiadTournamentRankingFragmentData travel in a Parcel through Parceler's wrapper scheme.
 * write records an identity int, then the single olympiadId long. read reads the identity, returns
 * a known instance if it has one, and otherwise builds a new object, reads the long, and stores it
 * under that identity. The IdentityCollection for each pass is created per top-level call, so ids
 * are only unique within one parcel.
 */
package pl.obsalix.omnibus.container.olympiad.tournament.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class OlympiadRankingFragment$OlympiadTournamentRankingFragmentData$$Parcelable implements Parcelable, ParcelWrapper<OlympiadRankingFragment.OlympiadTournamentRankingFragmentData> {
	private OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data;

	public OlympiadRankingFragment$OlympiadTournamentRankingFragmentData$$Parcelable(OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(data, parcel, flags, new IdentityCollection());
	}

	public static void write(OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data, Parcel parcel, int i, IdentityCollection childContext) {
		// -1 means the object has not been written yet; a repeat is written as its id alone.
		int id = childContext.getKey(data);
		if (id != -1) {
			parcel.writeInt(id);
			return;
		}

		parcel.writeInt(childContext.put(data));
		// olympiadId is written as a long, matching readLong in read; changing either side alone
		// misaligns the parcel.
		parcel.writeLong(data.olympiadId);
	}

	public static final Parcelable.Creator<OlympiadRankingFragment$OlympiadTournamentRankingFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<OlympiadRankingFragment$OlympiadTournamentRankingFragmentData$$Parcelable>() {
		@Override
		public OlympiadRankingFragment$OlympiadTournamentRankingFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			return new OlympiadRankingFragment$OlympiadTournamentRankingFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public OlympiadRankingFragment$OlympiadTournamentRankingFragmentData$$Parcelable[] newArray(int size) {
			return new OlympiadRankingFragment$OlympiadTournamentRankingFragmentData$$Parcelable[size];
		}
	};

	public static OlympiadRankingFragment.OlympiadTournamentRankingFragmentData read(Parcel parcel, IdentityCollection parentContext) {
		int identity = parcel.readInt();
		// A reserved id here means the object is still being built higher in the same read, and
		// deserialization stops with ParcelerRuntimeException.
		if (parentContext.containsKey(identity)) {
			if (parentContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OlympiadRankingFragment.OlympiadTournamentRankingFragmentData) parentContext.get(identity);
		}

		// The empty instance is registered before its field is read, keeping the same
		// reserve-then-fill order as the other wrappers.
		int $$id$$ = parentContext.reserve();
		OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data = new OlympiadRankingFragment.OlympiadTournamentRankingFragmentData();
		parentContext.put($$id$$, data);
		data.olympiadId = parcel.readLong();

		// Storing the object under the parcel's identity lets later references in this read return
		// the same instance.
		parentContext.put(identity, data);
		return data;
	}

	@Override
	public OlympiadRankingFragment.OlympiadTournamentRankingFragmentData getParcel() {
		return data;
	}
}
