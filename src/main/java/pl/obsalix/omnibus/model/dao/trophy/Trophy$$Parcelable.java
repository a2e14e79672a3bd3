/*
 * Wraps a Trophy so it can be written to and read from an Android Parcel, always in one fixed
 * order: an identity int, imageId, name, description, then the inherited id and hash. The static
 * write and read methods take a shared IdentityCollection. An object already seen in the same
 * parcel is written as its identity number only and read back as the same instance. writeToParcel
 * and CREATOR each start a fresh collection, while other wrappers call the static methods directly
 * and pass their own.
 */
package pl.obsalix.omnibus.model.dao.trophy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Trophy$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.dao.trophy.Trophy>
{

    private pl.obsalix.omnibus.model.dao.trophy.Trophy wrappedTrophy;

    public Trophy$$Parcelable(pl.obsalix.omnibus.model.dao.trophy.Trophy wrappedTrophy)
    {
        this.wrappedTrophy = wrappedTrophy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(wrappedTrophy, out, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.dao.trophy.Trophy object, Parcel parcel, int flags, IdentityCollection context)
    {
        // -1 means this object has not yet been written to this parcel; any other value is the
        // number it was given earlier.
        int identity = context.getKey(object);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the object and returns its new number, which comes before the field
            // data; read must take the fields back in exactly this order.
            parcel.writeInt(context.put(object));
            parcel.writeLong(object.imageId);
            parcel.writeString(object.name);
            parcel.writeString(object.description);
            // id and hash are declared on OpracowaniaEntity, so they are read through
            // InjectionUtil from that class rather than from Trophy.
            parcel.writeLong(InjectionUtil.getField(Long.class, pl.obsalix.omnibus.model.dao.OpracowaniaEntity.class, object, "id"));
            parcel.writeInt(InjectionUtil.getField(Integer.class, pl.obsalix.omnibus.model.dao.OpracowaniaEntity.class, object, "hash"));
        }
    }

    public static final Creator<Trophy$$Parcelable> CREATOR = new Creator<Trophy$$Parcelable>() {
        public Trophy$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Trophy$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Trophy$$Parcelable[] newArray(int size) {
            return new Trophy$$Parcelable[size];
        }
    };

    public static pl.obsalix.omnibus.model.dao.trophy.Trophy read(Parcel parcel, IdentityCollection context)
    {
        int identity = parcel.readInt();

        // A known number is a back-reference to an earlier object; a number whose slot is still
        // only reserved makes reading throw instead of returning an object.
        if (context.containsKey(identity)) {
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (pl.obsalix.omnibus.model.dao.trophy.Trophy) context.get(identity);
            }
        } else {
            int realIdentity = context.reserve();
            pl.obsalix.omnibus.model.dao.trophy.Trophy instance = new pl.obsalix.omnibus.model.dao.trophy.Trophy();

            context.put(realIdentity, instance);
            instance.imageId = parcel.readLong();
            instance.name = parcel.readString();
            instance.description = parcel.readString();
            InjectionUtil.setField(pl.obsalix.omnibus.model.dao.OpracowaniaEntity.class, instance, "id", Long.valueOf(parcel.readLong()));
            InjectionUtil.setField(pl.obsalix.omnibus.model.dao.OpracowaniaEntity.class, instance, "hash", Integer.valueOf(parcel.readInt()));
            // The instance is stored under both the locally reserved number and the number read
            // from the stream. Later back-references that use the stream's number then resolve to
            // this same object.
            context.put(identity, instance);
            return instance;
        }
    }

    @Override
    public Trophy getParcel() {
        return wrappedTrophy;
    }

}
