/*
 * Carries an AUser through an Android Parcel as class id, image id, name, id and then the type as
 * its constant name. A single IdentityCollection per pass lets a user that appears twice be
 * written once and read back as one shared instance. read must take values in the same order write
 * produces them, which differs from the field order in AUser.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import pl.obsalix.omnibus.model.pojo.User;

public class AUser$$Parcelable
        implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.AUser> {

    private AUser aUser;

    public AUser$$Parcelable(AUser aUser) {
        this.aUser = aUser;
    }

    public static final Parcelable.Creator<AUser$$Parcelable> CREATOR = new  Creator< AUser$$Parcelable>() {

        public AUser$$Parcelable createFromParcel(Parcel parcel) {
            return new AUser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AUser$$Parcelable[] newArray(int size) {
            return new AUser$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        write(aUser, parcel, flag, new IdentityCollection());
    }

    /**
     * Rebuilds an AUser from the parcel, or returns the one already restored under this identity.
     */
    public static AUser read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // The instance was already read from this parcel (or is still being built)
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AUser) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        AUser user = new AUser();
        identityMap.put(reservation, user);
        // Order is classId, imageId, name, id, type, mirroring write; changing one side alone
        // shifts every later value.
        user.classId = parcel.readLong();
        user.imageId = parcel.readLong();
        user.name = parcel.readString();
        user.id = parcel.readLong();
        String typeName = parcel.readString();
        // The type travels as its constant name: null comes back as null, and a name with no
        // matching User.Type constant makes Enum.valueOf throw IllegalArgumentException.
        user.type = ((typeName == null) ? (null) : Enum.valueOf(User.Type.class, typeName));
        identityMap.put(identity, user);
        return user;
    }

    public static void write(AUser user, Parcel parcel, int flag, IdentityCollection identityMap) {
        int identity = identityMap.getKey(user);
        // Already written: only its identity goes into the parcel
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Assigns this user the next identity and writes it ahead of the fields.
        identity = identityMap.put(user);
        parcel.writeInt(identity);
        parcel.writeLong(user.classId);
        parcel.writeLong(user.imageId);
        parcel.writeString(user.name);
        parcel.writeLong(user.id);
        // Writing name() ties the stored value to the constant's name, so renaming a User.Type
        // constant stops older parcels from reading.
        parcel.writeString(((user.type == null) ? (null) : user.type.name()));
    }

    public AUser getParcel() {
        return aUser;
    }
}
