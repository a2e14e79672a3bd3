/*
 * Carries an OlympiadCategory across an Android Parcel by writing its name plus the id and hash
 * fields it inherits from OpracowaniaEntity. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. Those two must agree on field
 * order: identity, name, id, hash. The identity map lets an instance met twice in one pass be
 * written the second time as just its identity number, and read then returns the object it already
 * built for that number.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

public class OlympiadCategory$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory> {

    /**
     * The wrapped category; writeToParcel serializes it and getParcel hands it back to the caller.
     */
    private pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory olympiadCategory;

    public OlympiadCategory$$Parcelable(pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory category) {
        olympiadCategory = category;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(olympiadCategory, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory category, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity;
        identity = identityMap.getKey(category);
        // getKey returns -1 for an instance not yet written in this pass, so only its first
        // occurrence writes the fields after the identity; each later occurrence writes the
        // identity alone.
        if (identity == (-1)) {
        identity = identityMap.put(category);
        parcel.writeInt(identity);
        parcel.writeString(category.name);
        // id and hash are reached by reflection on OpracowaniaEntity, the class that declares
        // them, and read sets them back the same way and in the same order.
        parcel.writeLong(InjectionUtil.getField(Long.class, OpracowaniaEntity.class, category, "id"));
        parcel.writeInt(InjectionUtil.getField(Integer.class, OpracowaniaEntity.class, category, "hash"));
        } else {
        	parcel.writeInt(identity);
        }
    }


    public static pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
        // A reserved identity belongs to an instance that is still being built, so meeting it
        // again means the object graph loops back on itself.
        if(identityMap.isReserved(identity)) {
        	throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
        return ((pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory) identityMap.get(identity));
        }
        }
        // The empty instance is registered under a reservation before its fields are read, and is
        // stored under the parcel's identity only once it is filled.
        final int reservation = identityMap.reserve();
        pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory category = new pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory();
        identityMap.put(reservation, category);
        category.name = parcel.readString();
        InjectionUtil.setField(OpracowaniaEntity.class, category, "id", parcel.readLong());
        InjectionUtil.setField(OpracowaniaEntity.class, category, "hash", parcel.readInt());
        identityMap.put(identity, category);
        return category;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory getParcel() {
        return olympiadCategory;
    }

    public static final Creator<OlympiadCategory$$Parcelable> CREATOR = new Creator<OlympiadCategory$$Parcelable>() {
        @Override
        public pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory$$Parcelable createFromParcel(Parcel parcel) {
            // A new map per call means identities resolve only within this one parcel.
            return new pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory$$Parcelable[] newArray(int size) {
            return new pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory$$Parcelable[size];
        }
    };
}
