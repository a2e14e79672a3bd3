/*
 * Lets a UserProfile travel inside an Android Parcel, writing its own two counts together with the
 * five fields it inherits. An IdentityCollection numbers instances across write and read. A new
 * object sends its number followed by its fields, while a repeat sends only the number. read
 * rebuilds each number once and returns the stored instance for any repeat. The type enum goes
 * across as its constant name and is looked up again on read.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserProfile$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.UserProfile> {

    /**
     * The wrapped profile that getParcel returns.
     */
    private pl.obsalix.omnibus.model.api.pojo.UserProfile userProfile$$0;

    public UserProfile$$Parcelable(pl.obsalix.omnibus.model.api.pojo.UserProfile userProfile$$2) {
        userProfile$$0 = userProfile$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userProfile$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.UserProfile userProfile$$1, Parcel parcel, int flags,
            IdentityCollection parcelContext$$0) {
        int identity$$0 = parcelContext$$0.getKey(userProfile$$1);
        // -1 means this context has not written the object yet; otherwise only the earlier number
        // is sent.
        if (identity$$0 == -1) {
            parcel.writeInt(parcelContext$$0.put(userProfile$$1));
            // Order is badgesCount, trophiesCount, classId, imageId, name, id, type. read consumes
            // the same order, so adding or moving a field means changing both methods.
            parcel.writeInt(userProfile$$1.badgesCount);
            parcel.writeInt(userProfile$$1.trophiesCount);
            // UserProfile itself declares only the two counts, so classId, imageId, name, id and
            // type come from AUser.
            parcel.writeLong(userProfile$$1.classId);
            parcel.writeLong(userProfile$$1.imageId);
            parcel.writeString(userProfile$$1.name);
            parcel.writeLong(userProfile$$1.id);
            pl.obsalix.omnibus.model.pojo.User.Type type$3$$0 = userProfile$$1.type;
            // A null type is written as a null string so read can restore null.
            parcel.writeString(type$3$$0 == null ? null : type$3$$0.name());
        } else {
            parcel.writeInt(identity$$0);
        }
    }

    public static pl.obsalix.omnibus.model.api.pojo.UserProfile read(Parcel parcel, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel.readInt();
        if (parcelContext$$1.containsKey(identity$$1)) {
            // A reserved number marks an object still being filled, so meeting it here means a
            // reference back to an unfinished instance.
            if (parcelContext$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.model.api.pojo.UserProfile)parcelContext$$1.get(identity$$1);
        }
        // Reserve an id first so that a reference back to this instance is detected as a loop
        int realIdentity$$0 = parcelContext$$1.reserve();
        pl.obsalix.omnibus.model.api.pojo.UserProfile userProfile$$0 = new pl.obsalix.omnibus.model.api.pojo.UserProfile();
        parcelContext$$1.put(realIdentity$$0, userProfile$$0);
        userProfile$$0
                .badgesCount = parcel.readInt();
        userProfile$$0
                .trophiesCount = parcel.readInt();
        userProfile$$0
                .classId = parcel.readLong();
        userProfile$$0
                .imageId = parcel.readLong();
        userProfile$$0
                .name = parcel.readString();
        userProfile$$0
                .id = parcel.readLong();
        // A null string here maps back to a null type.
        String string$3$$0 = parcel.readString();
        userProfile$$0
                .type = (string$3$$0 == null ? null : Enum.valueOf(pl.obsalix.omnibus.model.pojo.User.Type.class, string$3$$0));
        // Maps the writer's number to the instance so repeats later in this parcel resolve to it.
        parcelContext$$1.put(identity$$1, userProfile$$0);
        return userProfile$$0;
    }

    public static final Parcelable.Creator<UserProfile$$Parcelable> CREATOR = new Parcelable.Creator<UserProfile$$Parcelable>() {
        @Override
        public UserProfile$$Parcelable[] newArray(int size) {
            return new UserProfile$$Parcelable[size];
        }

        @Override
        public UserProfile$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per top-level read keeps numbering separate between parcels.
            return new UserProfile$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    @Override
    public pl.obsalix.omnibus.model.api.pojo.UserProfile getParcel() {
        return userProfile$$0;
    }

}
