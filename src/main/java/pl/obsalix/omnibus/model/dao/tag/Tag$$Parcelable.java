/*
 * Carries a Tag across an Android Parcel as qName, name, id and hash, which read restores in the
 * same order. The two strings are public fields and are accessed directly, while id and hash are
 * reached by reflection on OpracowaniaEntity. A shared IdentityCollection writes an instance seen
 * earlier in the same pass as just its key, and each top-level write or CREATOR read starts with a
 * new one.
 */
package pl.obsalix.omnibus.model.dao.tag;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

public class Tag$$Parcelable implements Parcelable, ParcelWrapper<Tag> {
	private Tag tag$$0;

	public Tag$$Parcelable(Tag tag) {
		this.tag$$0 = tag;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(this.tag$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(Tag tag, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 means this tag has not been written in the current pass; any other key means only
		// that key is sent.
		int identity = identityMap.getKey(tag);
		if(identity != -1) {
			parcel.writeInt(identity);
		}
		else {
			// The order qName, name, id, hash has to match read; swapping the two string writes
			// alone would quietly swap the fields when read back.
			parcel.writeInt(identityMap.put(tag));
			parcel.writeString(tag.qName);
			parcel.writeString(tag.name);
			// Reflection by field name, so renaming id or hash on OpracowaniaEntity only fails
			// when this runs.
			parcel.writeLong(InjectionUtil.getField(Long.class, OpracowaniaEntity.class, tag, "id").longValue());
			parcel.writeInt(InjectionUtil.getField(Integer.class, OpracowaniaEntity.class, tag, "hash").intValue());
		}
	}

	public Tag getParcel() {
		return this.tag$$0;
	}

	public static Tag read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if(identityMap.containsKey(identity)) {
			// A reserved key means this tag is still being built further up the stack, so the
			// reference forms a loop that cannot be resolved.
			if(identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				return (Tag)identityMap.get(identity);
			}
		}
		else {
			// A slot is reserved and filled with the empty tag before its fields are read; the
			// parcel's key is bound only after all four values are set.
			int reservation = identityMap.reserve();
			Tag tag = new Tag();
			identityMap.put(reservation, tag);
			tag.qName = parcel.readString();
			tag.name = parcel.readString();
			InjectionUtil.setField(OpracowaniaEntity.class, tag, "id", Long.valueOf(parcel.readLong()));
			InjectionUtil.setField(OpracowaniaEntity.class, tag, "hash", Integer.valueOf(parcel.readInt()));
			// Binds the key read from the parcel, so later repeats of it resolve to this same
			// instance.
			identityMap.put(identity, tag);
			return tag;
		}
	}

	public static final Parcelable.Creator<Tag$$Parcelable> CREATOR = new Parcelable.Creator<Tag$$Parcelable>() {
		public Tag$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh collection for every unparcel keeps keys local to one parcel.
			return new Tag$$Parcelable(Tag$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public Tag$$Parcelable[] newArray(int size) {
			return new Tag$$Parcelable[size];
		}
	};
}
