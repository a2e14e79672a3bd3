/*
 * Wraps a SchoolType so it can cross an Android Parcel, writing its name, id and hash and
 * rebuilding them in that same order. write and read share an IdentityCollection, so an instance
 * already handled in the same pass is sent and restored as just its integer key instead of a
 * second copy. writeToParcel and the CREATOR each start with a fresh collection, so that sharing
 * only reaches as far as one top-level write or read.
 */
package pl.obsalix.omnibus.model.dao.school.type;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

public class SchoolType$$Parcelable implements Parcelable, ParcelWrapper<SchoolType> {
	/**
	 * The wrapped instance; getParcel hands it back as is and writeToParcel serialises it.
	 */
	private SchoolType schoolType$$0;

	public SchoolType$$Parcelable(SchoolType schoolType) {
		this.schoolType$$0 = schoolType;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(this.schoolType$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(SchoolType schoolType, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an instance not yet seen in this collection; any other value means
		// it was written earlier in this pass, so only its key goes out.
		int identity = identityMap.getKey(schoolType);
		if(identity != -1) {
			parcel.writeInt(identity);
		}
		else {
			// put assigns the key that read later checks to tell a first appearance from a repeat.
			// The three values after it must stay in the order read consumes them.
			parcel.writeInt(identityMap.put(schoolType));
			parcel.writeString(schoolType.getName());
			// id and hash sit on OpracowaniaEntity and are fetched by reflection using their field
			// names, so renaming those fields breaks this at runtime rather than at compile time.
			parcel.writeLong(InjectionUtil.getField(Long.class, OpracowaniaEntity.class, schoolType, "id").longValue());
			parcel.writeInt(InjectionUtil.getField(Integer.class, OpracowaniaEntity.class, schoolType, "hash").intValue());
		}
	}

	public SchoolType getParcel() {
		return this.schoolType$$0;
	}

	public static SchoolType read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if(identityMap.containsKey(identity)) {
			// A key that exists but is still only reserved belongs to an object whose fields are
			// still being read further up the stack, so the reference loops back on itself and
			// cannot be resolved.
			if(identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				return (SchoolType)identityMap.get(identity);
			}
		}
		else {
			// The new object is registered under a reservation before any field is read, and under
			// the parcel's own key only once all its fields are set.
			int reservation = identityMap.reserve();
			SchoolType schoolType = new SchoolType();
			identityMap.put(reservation, schoolType);
			// Reads name, id and hash in exactly the order write emitted them.
			InjectionUtil.setField(SchoolType.class, schoolType, "name", parcel.readString());
			InjectionUtil.setField(OpracowaniaEntity.class, schoolType, "id", Long.valueOf(parcel.readLong()));
			InjectionUtil.setField(OpracowaniaEntity.class, schoolType, "hash", Integer.valueOf(parcel.readInt()));
			identityMap.put(identity, schoolType);
			return schoolType;
		}
	}

	public static final Parcelable.Creator<SchoolType$$Parcelable> CREATOR = new Parcelable.Creator<SchoolType$$Parcelable>() {
		public SchoolType$$Parcelable createFromParcel(Parcel parcel) {
			// Each unparcel starts an empty collection, so keys only need to agree within a single
			// parcel.
			return new SchoolType$$Parcelable(SchoolType$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public SchoolType$$Parcelable[] newArray(int size) {
			return new SchoolType$$Parcelable[size];
		}
	};
}
