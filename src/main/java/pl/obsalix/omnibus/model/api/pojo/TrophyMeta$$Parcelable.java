/*
 * Lets a TrophyMeta travel inside an Android Parcel by writing and reading its four fields by
 * hand. write and read share an IdentityCollection that numbers each instance. The first time an
 * object is seen, its number and fields go out. A later sighting writes only the number, and read
 * hands back the instance it already built for that number. writeToParcel and CREATOR each start a
 * fresh collection, so numbering restarts for every top-level parcel.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrophyMeta$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.TrophyMeta> {

    /**
     * The wrapped instance, returned unchanged by getParcel. After createFromParcel it is the
     * object rebuilt by read.
     */
    private pl.obsalix.omnibus.model.api.pojo.TrophyMeta trophyMeta$$0;

    public TrophyMeta$$Parcelable(pl.obsalix.omnibus.model.api.pojo.TrophyMeta trophyMeta$$2) {
        trophyMeta$$0 = trophyMeta$$2;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(trophyMeta$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.TrophyMeta trophyMeta$$1, Parcel parcel, int flags,
            IdentityCollection parcelContext$$0) {
        // -1 means this context has not written the object yet; any other value is the number it
        // was given earlier.
        int identity$$0 = parcelContext$$0.getKey(trophyMeta$$1);
        if (identity$$0 == -1) {
            parcel.writeInt(parcelContext$$0.put(trophyMeta$$1));
            // The parcel holds no field names, so this order (unlockTime, id, olympiadCategoryId,
            // title) must match read exactly, or values land in the wrong fields.
            parcel.writeLong(trophyMeta$$1.unlockTime);
            parcel.writeLong(trophyMeta$$1.id);
            parcel.writeLong(trophyMeta$$1.olympiadCategoryId);
            parcel.writeString(trophyMeta$$1.title);
        } else {
            // A repeated reference costs one int, and read resolves it to the same instance rather
            // than a copy.
            parcel.writeInt(identity$$0);
        }
    }

    public static pl.obsalix.omnibus.model.api.pojo.TrophyMeta read(Parcel parcel, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel.readInt();
        if (parcelContext$$1.containsKey(identity$$1)) {
            if (parcelContext$$1.isReserved(identity$$1)) {
                // A number that is still reserved belongs to an object whose fields are still
                // being read, so meeting it again means the object refers back to itself.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.model.api.pojo.TrophyMeta)parcelContext$$1.get(identity$$1);
        }
        // Reserve an id first so that a reference back to this instance is detected as a loop
        int realIdentity$$0 = parcelContext$$1.reserve();
        pl.obsalix.omnibus.model.api.pojo.TrophyMeta trophyMeta$$0 = new pl.obsalix.omnibus.model.api.pojo.TrophyMeta();
        parcelContext$$1.put(realIdentity$$0, trophyMeta$$0);
        trophyMeta$$0
                .unlockTime = parcel.readLong();
        trophyMeta$$0
                .id = parcel.readLong();
        trophyMeta$$0
                .olympiadCategoryId = parcel.readLong();
        trophyMeta$$0
                .title = parcel.readString();
        // Also files the instance under the number the writer used, so later references carrying
        // that number in this parcel resolve to it.
        parcelContext$$1.put(identity$$1, trophyMeta$$0);
        return trophyMeta$$0;
    }

    public static final Parcelable.Creator<TrophyMeta$$Parcelable> CREATOR = new Parcelable.Creator<TrophyMeta$$Parcelable>() {
        @Override
        public TrophyMeta$$Parcelable[] newArray(int size) {
            return new TrophyMeta$$Parcelable[size];
        }

        @Override
        public TrophyMeta$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per call keeps numbers from one parcel from matching objects read
            // from another.
            return new TrophyMeta$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    @Override
    public pl.obsalix.omnibus.model.api.pojo.TrophyMeta getParcel() {
        return trophyMeta$$0;
    }

}
