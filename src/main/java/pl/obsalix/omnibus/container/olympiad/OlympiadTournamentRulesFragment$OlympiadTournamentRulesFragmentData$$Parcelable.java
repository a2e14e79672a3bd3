/*
 * Lets OlympiadTournamentRulesFragmentData travel through an Android Parcel via Parceler. The
 * wrapper holds one instance, and writeToParcel and CREATOR hand it to the static write and read
 * with a fresh IdentityCollection. Those two methods keep an id per instance, so an object met
 * twice is stored once. Fields go out and come back in one fixed order, questionId then
 * olympiadId, and both methods must keep that order in step.
 */
package pl.obsalix.omnibus.container.olympiad;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OlympiadTournamentRulesFragment$OlympiadTournamentRulesFragmentData$$Parcelable implements Parcelable, ParcelWrapper<OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData> {

	private OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData olympiadTournamentRulesFragmentData$$0;

	public OlympiadTournamentRulesFragment$OlympiadTournamentRulesFragmentData$$Parcelable(OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData olympiadTournamentRulesFragmentData$$2) {
		olympiadTournamentRulesFragmentData$$0 = olympiadTournamentRulesFragmentData$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(olympiadTournamentRulesFragmentData$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData olympiadTournamentRulesFragmentData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
		// getKey returns -1 for an instance not yet written in this pass; otherwise only its
		// earlier id is written and the fields are skipped.
		int id = parcelContext$$0.getKey(olympiadTournamentRulesFragmentData$$1);
		if (id != -1) {
			parcel$$1.writeInt(id);
		} else {
			// put records the instance and returns its new id. That id is written ahead of the
			// fields so read can tell a first appearance from a repeat.
			parcel$$1.writeInt(parcelContext$$0.put(olympiadTournamentRulesFragmentData$$1));
			// The order here, questionId then olympiadId, differs from the field declaration
			// order, and read depends on exactly this order.
			parcel$$1.writeLong(olympiadTournamentRulesFragmentData$$1.questionId);
			parcel$$1.writeLong(olympiadTournamentRulesFragmentData$$1.olympiadId);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData getParcel() {
		return olympiadTournamentRulesFragmentData$$0;
	}

	public static final Parcelable.Creator<OlympiadTournamentRulesFragment$OlympiadTournamentRulesFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<OlympiadTournamentRulesFragment$OlympiadTournamentRulesFragmentData$$Parcelable>() {
				@Override
				public OlympiadTournamentRulesFragment$OlympiadTournamentRulesFragmentData$$Parcelable createFromParcel(Parcel parcel$$1) {
					return new OlympiadTournamentRulesFragment$OlympiadTournamentRulesFragmentData$$Parcelable(read(parcel$$1, new IdentityCollection()));
				}

				@Override
				public OlympiadTournamentRulesFragment$OlympiadTournamentRulesFragmentData$$Parcelable[] newArray(int size$$0) {
					return new OlympiadTournamentRulesFragment$OlympiadTournamentRulesFragmentData$$Parcelable[size$$0];
				}
			};

	public static OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
		int id = parcel$$3.readInt();
		// An id already in the context means the instance was read earlier in this pass, so the
		// same object is returned instead of a copy.
		if (parcelContext$$1.containsKey(id)) {
			if (parcelContext$$1.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData) parcelContext$$1.get(id);
		}
		// A slot is reserved and the empty instance is stored in it before any field is read. The
		// instance is stored again at the end under the id read from the parcel.
		int id$$0 = parcelContext$$1.reserve();
		OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData olympiadTournamentRulesFragmentData;
		olympiadTournamentRulesFragmentData = new OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData();
		parcelContext$$1.put(id$$0, olympiadTournamentRulesFragmentData);
		olympiadTournamentRulesFragmentData.questionId = parcel$$3.readLong();
		olympiadTournamentRulesFragmentData.olympiadId = parcel$$3.readLong();
		parcelContext$$1.put(id, olympiadTournamentRulesFragmentData);
		return olympiadTournamentRulesFragmentData;
	}

}
