/*
 * Wraps a ChooseSubjectFragmentData so it can travel in an Android Parcel, writing and reading
 * only its schoolClassId field. writeToParcel and CREATOR each start a fresh IdentityCollection
 * and delegate to the static write and read, which other wrappers can call with a shared
 * collection. read must consume values in exactly the order write produced them: an identity int,
 * then the long.
 */
package pl.obsalix.omnibus.container.welcome.choosesubject;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.welcome.choosesubject.ChooseSubjectFragment.ChooseSubjectFragmentData;

public class ChooseSubjectFragment$ChooseSubjectFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ChooseSubjectFragmentData> {

	private ChooseSubjectFragmentData chooseSubjectFragmentData;

	public ChooseSubjectFragment$ChooseSubjectFragmentData$$Parcelable(ChooseSubjectFragmentData data) {
		chooseSubjectFragmentData = data;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(chooseSubjectFragmentData, parcel, flags, new IdentityCollection());
	}

	/**
	 * If this instance was already written through the same identityMap, only its identity int is
	 * written. Otherwise it is registered, and the new identity is written followed by the id. For
	 * example, writing one object twice with one collection emits int, long, int, with no second
	 * long.
	 */
	public static void write(ChooseSubjectFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(data);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(data));
			parcel.writeLong(data.schoolClassId);
		}
	}

	public static ChooseSubjectFragmentData read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// An identity already in the map refers back to an object read earlier in this stream, so
		// that same instance is returned instead of reading fields again.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ChooseSubjectFragmentData) identityMap.get(identity);
		}
		// A slot is reserved and filled before fields are read, and the object is finally stored
		// under the identity from the stream, so later references to that identity resolve to this
		// instance.
		int reservation = identityMap.reserve();
		ChooseSubjectFragmentData data = new ChooseSubjectFragmentData();
		identityMap.put(reservation, data);
		data.schoolClassId = parcel.readLong();
		identityMap.put(identity, data);
		return data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ChooseSubjectFragmentData getParcel() {
		return chooseSubjectFragmentData;
	}
	public static final Parcelable.Creator<ChooseSubjectFragment$ChooseSubjectFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<ChooseSubjectFragment$ChooseSubjectFragmentData$$Parcelable>() {


		@Override
		public ChooseSubjectFragment$ChooseSubjectFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			return new ChooseSubjectFragment$ChooseSubjectFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ChooseSubjectFragment$ChooseSubjectFragmentData$$Parcelable[] newArray(int size) {
			return new ChooseSubjectFragment$ChooseSubjectFragmentData$$Parcelable[size];
		}
	};
}
