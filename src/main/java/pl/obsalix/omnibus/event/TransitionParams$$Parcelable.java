/*
 * Moves a TransitionParams through an Android Parcel with Parceler's identity scheme. For a first
 * occurrence, write emits an identity int, the two fragment classes as Serializable values and the
 * two FragmentData values wrapped by Parcels.wrap; read consumes them in the same order and
 * unwraps them. writeToParcel and CREATOR start fresh IdentityCollections, and a repeated instance
 * costs only its identity int.
 */
package pl.obsalix.omnibus.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import org.parceler.Parcels;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransitionParams$$Parcelable implements Parcelable, ParcelWrapper<TransitionParams> {

	private TransitionParams transitionParams;

	public TransitionParams$$Parcelable(TransitionParams params) {
		transitionParams = params;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(transitionParams, parcel, flags, new IdentityCollection());
	}

	public static void write(TransitionParams params, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(params);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(params));
			// The order nestedClass, containerClass, nested data, container data must match read
			// exactly, since the parcel carries no field names.
			parcel.writeSerializable(params.nestedClass);
			parcel.writeSerializable(params.containerClass);
			// Each FragmentData goes through Parcels.wrap, so the wrapper for its runtime class
			// decides how it is written; a ChooseSubjectFragmentData, for instance, becomes an
			// identity int plus its schoolClassId.
			parcel.writeParcelable(Parcels.wrap(params.fragmentDataForNested), flags);
			parcel.writeParcelable(Parcels.wrap(params.fragmentDataForContainer), flags);
		}
	}

	public static TransitionParams read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TransitionParams) identityMap.get(identity);
		}
		// The empty object fills the reserved slot before its fields are read, and is stored under
		// the stream identity only once all four fields are set.
		int reservation = identityMap.reserve();
		TransitionParams params = new TransitionParams();
		identityMap.put(reservation, params);
		params.nestedClass = (Class<? extends NestedFragment>) parcel.readSerializable();
		params.containerClass = (Class<? extends NestedHostFragment>) parcel.readSerializable();
		// This class's loader is passed so readParcelable can resolve the wrapper classes of the
		// app's FragmentData types.
		params.fragmentDataForNested = (FragmentData) Parcels.unwrap(parcel.readParcelable(TransitionParams$$Parcelable.class.getClassLoader()));
		params.fragmentDataForContainer = (FragmentData) Parcels.unwrap(parcel.readParcelable(TransitionParams$$Parcelable.class.getClassLoader()));
		identityMap.put(identity, params);
		return params;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TransitionParams getParcel() {
		return transitionParams;
	}
	public static final Parcelable.Creator<TransitionParams$$Parcelable> CREATOR = new Parcelable.Creator<TransitionParams$$Parcelable>() {


		@Override
		public TransitionParams$$Parcelable createFromParcel(Parcel parcel) {
			return new TransitionParams$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public TransitionParams$$Parcelable[] newArray(int size) {
			return new TransitionParams$$Parcelable[size];
		}
	};
}
