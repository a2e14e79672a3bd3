/*
 * Wraps a FavoriteMeta as an Android Parcelable using Parceler's identity tracking. write emits an
 * int identity and then, only for an instance not yet written, its id and the enum name of its
 * type. read consumes the same sequence and rebuilds the object, or returns the instance already
 * built when an identity repeats. writeToParcel and CREATOR each start a fresh IdentityCollection,
 * so identities only have meaning within one parcel.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FavoriteMeta$$Parcelable
    implements Parcelable, ParcelWrapper<FavoriteMeta>
{

    private FavoriteMeta favoriteMeta;

    public FavoriteMeta$$Parcelable(FavoriteMeta value) {
        favoriteMeta = value;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(favoriteMeta, parcel,  flags,  new IdentityCollection());
    }

    /**
     * getKey yields -1 for an instance not yet written to this IdentityCollection, and any later
     * write of the same instance emits only its identity.
     */
    public static void write(FavoriteMeta meta, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(meta);
        if (identity!= -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(meta));
            parcel .writeLong(meta.id);
            // A null type is written as a null string and read back as null.
            parcel .writeString((meta.type == null)? null :meta.type.name());
        }
    }

    public static FavoriteMeta read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FavoriteMeta) identityMap .get(identity));
        }
        // held under a reserved id while being read, so a reference back to it is detected as a loop
        int reservation = identityMap .reserve();
        FavoriteMeta meta = new FavoriteMeta();
        identityMap .put((reservation), meta);
        meta.id = parcel .readLong();
        String typeName = parcel .readString();
        // Enum.valueOf throws IllegalArgumentException if the name matches no ContentType
        // constant.
        meta.type = (typeName == null)? null : Enum.valueOf(ContentType.class, typeName);
        // Registering the object under the parcel's identity lets later references with the same
        // id resolve to this instance.
        identityMap .put((identity),  meta);
        return  meta;
    }

    public FavoriteMeta getParcel() {
        return favoriteMeta;
    }

    public final static Parcelable.Creator<FavoriteMeta$$Parcelable> CREATOR = new Parcelable.Creator<FavoriteMeta$$Parcelable>() {


                public FavoriteMeta$$Parcelable createFromParcel(Parcel parcel) {
                    return new FavoriteMeta$$Parcelable(read(parcel,  new IdentityCollection()));
                }

                public FavoriteMeta$$Parcelable[] newArray(int size) {
                    return new FavoriteMeta$$Parcelable[size] ;
                }

    };

}
