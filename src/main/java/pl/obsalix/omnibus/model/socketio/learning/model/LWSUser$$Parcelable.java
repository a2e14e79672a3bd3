/*
 * Converts an LWSUser to and from an Android Parcel with the same identity scheme as the other
 * wrappers, so a user reached twice within one IdentityCollection is written once and read back as
 * one instance. Fields go out as identity, avatarId, name, id, avatar, and read takes them in that
 * order, which differs from the declaration order in LWSUser.
 */
package pl.obsalix.omnibus.model.socketio.learning.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel Wrapper for {@link LWSUser}
 */
public class LWSUser$$Parcelable
        implements android.os.Parcelable,
        ParcelWrapper<LWSUser> {

    public static final Parcelable.Creator<LWSUser$$Parcelable> CREATOR
            = new Creator<LWSUser$$Parcelable>() {
        @Override
        public LWSUser$$Parcelable createFromParcel(Parcel parcel) {
            return new LWSUser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LWSUser$$Parcelable[] newArray(int size) {
            return new LWSUser$$Parcelable[size];
        }
    };
    private LWSUser user;

    public LWSUser$$Parcelable(LWSUser user) {
        this.user = user;
    }

    /**
     * A known, finished identity returns the earlier instance; a still-reserved one means this
     * user is mid-read, which throws.
     */
    public static LWSUser read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LWSUser) parcelContext.get(identity);
        }
        LWSUser user = new LWSUser();
        // The user is placed under a fresh reserved key before its fields are read and under the
        // parcel's identity afterwards.
        parcelContext.put(parcelContext.reserve(), user);
        user.setAvatarId(parcel.readLong());
        user.setName(parcel.readString());
        user.setId(parcel.readLong());
        user.setAvatar(parcel.readString());
        parcelContext.put(identity, user);
        return user;
    }

    public static void write(LWSUser user, Parcel parcel, int i, IdentityCollection parcelContext) {
        int identity = parcelContext.getKey(user);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(parcelContext.put(user));
        parcel.writeLong(user.getAvatarId());
        // Parcel.writeString accepts null and readString gives it back as null, so the string
        // fields need no marker int, unlike nullable boxed fields.
        parcel.writeString(user.getName());
        parcel.writeLong(user.getId());
        parcel.writeString(user.getAvatar());
    }

    @Override
    public LWSUser getParcel() {
        return this.user;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(this.user, parcel, i, new IdentityCollection());
    }
}
