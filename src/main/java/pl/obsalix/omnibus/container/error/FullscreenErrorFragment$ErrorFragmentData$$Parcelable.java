/*
 * Writes an ErrorFragmentData to a Parcel and reads it back, keeping object identity within a
 * single write or read. Each instance is given an integer id in an IdentityCollection. The first
 * occurrence writes the id followed by the serialized cause, and a repeat writes only the id.
 * Reading returns the instance already built for a known id. A top-level write or read always
 * starts with a fresh collection, so ids are never shared between separate parcels.
 */
package pl.obsalix.omnibus.container.error;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.error.FullscreenErrorFragment.ErrorFragmentData;

public class FullscreenErrorFragment$ErrorFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ErrorFragmentData> {

	private ErrorFragmentData data;

	public static final Parcelable.Creator<FullscreenErrorFragment$ErrorFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<FullscreenErrorFragment$ErrorFragmentData$$Parcelable>() {
		@Override
		public FullscreenErrorFragment$ErrorFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			return new FullscreenErrorFragment$ErrorFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public FullscreenErrorFragment$ErrorFragmentData$$Parcelable[] newArray(int size) {
			return new FullscreenErrorFragment$ErrorFragmentData$$Parcelable[size];
		}
	};

	public FullscreenErrorFragment$ErrorFragmentData$$Parcelable(ErrorFragmentData data) {
		this.data = data;
	}

	@Override
	public ErrorFragmentData getParcel() {
		return data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(data, parcel, flags, new IdentityCollection());
	}

	public static void write(ErrorFragmentData data, Parcel parcel, int flags, IdentityCollection context) {
		// getKey returns -1 for an object not yet seen in this collection.
		int identity = context.getKey(data);
		if (identity != -1) {
			// The object has been seen before. Write the identity to the parcel
			// and return.
			parcel.writeInt(identity);
		} else {
			// put gives the object a new id, and that id is written before the cause, matching the
			// order that read expects.
			parcel.writeInt(context.put(data));
			parcel.writeSerializable(data.cause);
		}
	}

	public static ErrorFragmentData read(Parcel parcel, IdentityCollection context) {
		int id = parcel.readInt();
		// A known id whose slot is still reserved means its instance is still being built higher
		// up the read, which is a reference loop.
		if (context.containsKey(id)) {
			if (context.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (ErrorFragmentData) context.get(id);
			}
		}
		// A slot is reserved before the instance is filled in, so a nested read of the same id
		// hits the reserved check instead of recursing.
		int reservation = context.reserve();
		ErrorFragmentData data_ = new ErrorFragmentData();
		context.put(reservation, data_);
		data_.cause = (Throwable) parcel.readSerializable();
		// The finished instance is stored under the id read from the parcel, so later references
		// to that id resolve to this same object.
		context.put(id, data_);
		return data_;
	}

}
