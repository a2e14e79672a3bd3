/*
 * Parcels an FTrophy by writing an identity int, unlockTime, the nested olympiad category and
 * trophy through their own wrappers, and then the title. Reading takes them back in that same
 * order. The nested write and read calls share one IdentityCollection, so an object that appears
 * more than once in a parcel is written in full once and afterwards only by number. It then comes
 * back as one shared instance.
 */
package pl.obsalix.omnibus.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory$$Parcelable;
import pl.obsalix.omnibus.model.dao.trophy.Trophy$$Parcelable;

public class FTrophy$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.pojo.FTrophy>
{

    private pl.obsalix.omnibus.model.pojo.FTrophy wrappedFTrophy;

    public FTrophy$$Parcelable(pl.obsalix.omnibus.model.pojo.FTrophy wrappedFTrophy)
    {
        this.wrappedFTrophy = wrappedFTrophy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(wrappedFTrophy, out, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.pojo.FTrophy object, Parcel parcel, int flags, IdentityCollection context)
    {
        // A value other than -1 means this FTrophy was already written to this parcel, so only its
        // number is sent.
        int identity = context.getKey(object);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(object));
            parcel.writeLong(object.unlockTime);
            // Passing the same context on keeps the numbering shared with the nested objects.
            OlympiadCategory$$Parcelable.write(object.olympiadCategory, parcel, flags, context);
            Trophy$$Parcelable.write(object.trophy, parcel, flags, context);
            parcel.writeString(object.title);
        }
    }

    public static final Creator<FTrophy$$Parcelable> CREATOR = new Creator<FTrophy$$Parcelable>() {
        public FTrophy$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new FTrophy$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public FTrophy$$Parcelable[] newArray(int size) {
            return new FTrophy$$Parcelable[size];
        }
    };

    public static pl.obsalix.omnibus.model.pojo.FTrophy read(Parcel parcel, IdentityCollection context)
    {
        int identity = parcel.readInt();

        // A known number is a back-reference; a number whose slot is still only reserved makes
        // reading throw.
        if (context.containsKey(identity)) {
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (pl.obsalix.omnibus.model.pojo.FTrophy) context.get(identity);
            }
        } else {
            int realIdentity = context.reserve();
            pl.obsalix.omnibus.model.pojo.FTrophy instance = new pl.obsalix.omnibus.model.pojo.FTrophy();

            context.put(realIdentity, instance);
            instance.unlockTime = parcel.readLong();
            instance.olympiadCategory = OlympiadCategory$$Parcelable.read(parcel, context);
            instance.trophy = Trophy$$Parcelable.read(parcel, context);
            instance.title = parcel.readString();
            // The instance is also indexed under the number read from the stream, so later
            // references by that number return this instance.
            context.put(identity, instance);
            return instance;
        }
    }

    @Override
    public FTrophy getParcel() {
        return wrappedFTrophy;
    }

}
