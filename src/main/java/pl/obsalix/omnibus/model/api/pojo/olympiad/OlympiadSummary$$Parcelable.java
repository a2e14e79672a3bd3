/*
 * Turns an OlympiadSummary into a Parcel and rebuilds it, so it can pass between Android
 * components. writeToParcel and CREATOR each create a new IdentityCollection for the static write
 * and read methods. Within one collection an instance is written in full once and after that only
 * by its key. read must take values in exactly the order write emits them: friend ids, the four
 * counters, status, maxQuestions, description, id, category id and title.
 */
package pl.obsalix.omnibus.model.api.pojo.olympiad;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OlympiadSummary$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary> {

    /**
     * The wrapped summary, returned unchanged by getParcel.
     */
    private pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary olympiadSummary$$2;

    public static final Creator<pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary$$Parcelable> CREATOR = new Creator<pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary$$Parcelable>() {
        @Override
        public pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary$$Parcelable[] newArray(int size) {
            return new pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary$$Parcelable[size];
        }
    };

    public OlympiadSummary$$Parcelable(pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary olympiadSummary) {
        this.olympiadSummary$$2 = olympiadSummary;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(olympiadSummary$$2, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary olympiadSummary$$1, Parcel parcel, int flags, IdentityCollection parcelMapper) {
        // -1 means the collection has not seen this instance yet, and any other key is written
        // alone so that read resolves it to the object already rebuilt.
        int identity = parcelMapper.getKey(olympiadSummary$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(parcelMapper.put(olympiadSummary$$1));
            // The array is written with its length first, and -1 marks null so read can tell null
            // from empty; friendIds {7, 9} goes out as 2, 7, 9.
            if (olympiadSummary$$1.friendIds == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(olympiadSummary$$1.friendIds.length);
                for (long lng : olympiadSummary$$1.friendIds) {
                    parcel.writeLong(lng);
                }
            }
            parcel.writeLong(olympiadSummary$$1.myPointsCount);
            parcel.writeLong(olympiadSummary$$1.usersCount);
            parcel.writeLong(olympiadSummary$$1.endTimestamp);
            parcel.writeLong(olympiadSummary$$1.myPosition);
            OlympiadStatus olympiadStatus = olympiadSummary$$1.olympiadStatus;
            // Status is written as its constant name, and a null status as a null string.
            parcel.writeString(olympiadStatus == null ? null : olympiadStatus.name());
            parcel.writeInt(olympiadSummary$$1.maxQuestions);
            parcel.writeString(olympiadSummary$$1.description);
            parcel.writeLong(olympiadSummary$$1.id);
            parcel.writeLong(olympiadSummary$$1.olympiadCategoryId);
            parcel.writeString(olympiadSummary$$1.title);
        }
    }

    public static pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary read(Parcel parcel, IdentityCollection parcelMapper) {
        pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary olympiadSummary;
        int identity = parcel.readInt();
        if (parcelMapper.containsKey(identity)) {
            // A reserved key belongs to an object still being filled, so resolving it here would
            // form a loop.
            if (parcelMapper.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary) parcelMapper.get(identity);
        }
        // The blank summary is registered before any field is read, so the key is reserved while
        // it fills.
        int reservation = parcelMapper.reserve();
        OlympiadSummary olympiadSummary2 = new pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary();
        parcelMapper.put(reservation, olympiadSummary2);
        int friendCount = parcel.readInt();
        long[] friendIds = null;
        // A count of zero gives an empty array and -1 leaves the field null, mirroring write; for
        // 2, 7, 9 the loop reads two longs into {7, 9}.
        if (friendCount >= 0) {
            olympiadSummary = olympiadSummary2;
            friendIds = new long[friendCount];
            for (int i = 0; i < friendCount; i++) {
                friendIds[i] = parcel.readLong();
            }
        } else {
            olympiadSummary = olympiadSummary2;
        }
        olympiadSummary.friendIds = friendIds;
        olympiadSummary.myPointsCount = parcel.readLong();
        olympiadSummary.usersCount = parcel.readLong();
        olympiadSummary.endTimestamp = parcel.readLong();
        olympiadSummary.myPosition = parcel.readLong();
        String statusName = parcel.readString();
        if (statusName == null) {
            olympiadSummary.olympiadStatus = null;
        } else {
            // Enum.valueOf throws IllegalArgumentException when the name is not an OlympiadStatus
            // constant.
            olympiadSummary.olympiadStatus = Enum.valueOf(OlympiadStatus.class, statusName);
        }
        olympiadSummary.maxQuestions = parcel.readInt();
        olympiadSummary.description = parcel.readString();
        olympiadSummary.id = parcel.readLong();
        olympiadSummary.olympiadCategoryId = parcel.readLong();
        olympiadSummary.title = parcel.readString();
        // Binds the finished summary to the writer's key so later back-references return this same
        // object.
        parcelMapper.put(identity, olympiadSummary);
        return olympiadSummary2;
    }

    public int describeContents() {
        return 0;
    }

    public pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary getParcel() {
        return this.olympiadSummary$$2;
    }
}
