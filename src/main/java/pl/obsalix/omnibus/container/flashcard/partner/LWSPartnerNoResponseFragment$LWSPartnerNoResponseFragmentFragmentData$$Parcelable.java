/*
 * Writes LWSPartnerNoResponseFragmentFragmentData, a friend's name and avatar id, into an Android
 * Parcel and reads it back. writeToParcel and CREATOR each give the static write or read a new
 * IdentityCollection. It maps each instance seen in that pass to an int id, which is written ahead
 * of the instance's fields. The read order, name then avatar id, must match the write order
 * exactly.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData> {

	private LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData lwsPartnerNoResponseFragmentFragmentData;

	public LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable(LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData data) {
		this.lwsPartnerNoResponseFragmentFragmentData = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(lwsPartnerNoResponseFragmentFragmentData, parcel, flags, new IdentityCollection());
	}

	public static void write(LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 means this instance has not yet been written in this pass; a known instance is
		// written as its id alone.
		int identity = identityMap.getKey(data);
		if ((identity) != (-1)) {
			parcel.writeInt(identity);
		} else {
			// The id from put comes before the fields, matching read, which always reads an id
			// first.
			parcel.writeInt(identityMap.put(data));
			// writeString also carries a null name, and readString returns it as null.
			parcel.writeString(data.friendName);
			parcel.writeLong(data.friendAvatarId);
		}
	}

	@SuppressWarnings("unchecked")
	public static LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A known id still marked reserved belongs to an instance in mid-construction, so
			// returning it would hand out an unfinished object.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData) identityMap.get(identity);
		}
		// The reservation is filled with the empty instance before its fields are read.
		int reservation = identityMap.reserve();
		LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData data = new LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData();
		identityMap.put(reservation, data);
		data.friendName = parcel.readString();
		data.friendAvatarId = parcel.readLong();
		// Storing the instance under the id from the parcel lets a later reference to that id
		// return the same object.
		identityMap.put(identity, data);
		return data;
	}

	@Override
	public LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData getParcel() {
		return lwsPartnerNoResponseFragmentFragmentData;
	}

	public static final Parcelable.Creator<LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable>() {
		@Override
		public LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			// Each createFromParcel starts a fresh IdentityCollection, so ids never carry over
			// from one parcel to another.
			return new LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable(pl.obsalix.omnibus.container.flashcard.partner.LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable[] newArray(int size) {
			return new LWSPartnerNoResponseFragment$LWSPartnerNoResponseFragmentFragmentData$$Parcelable[size];
		}
	};

}
