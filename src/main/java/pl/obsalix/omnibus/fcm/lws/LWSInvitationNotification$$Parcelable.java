/*
 * Turns an LWSInvitationNotification into Android Parcel data and back, so it can travel in a
 * Bundle or Intent. write and read are a matched pair. Each starts with an int identity key from
 * an IdentityCollection. For an instance not yet seen, the key is followed by the fields in one
 * fixed order, and read must consume them in exactly that order. writeToParcel and the CREATOR
 * each start a top-level pass with a fresh IdentityCollection, while other wrappers call the
 * static write and read directly to nest a notification inside their own data.
 */
package pl.obsalix.omnibus.fcm.lws;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LWSInvitationNotification$$Parcelable
        implements Parcelable, ParcelWrapper<LWSInvitationNotification> {

    /**
     * The reference given to the constructor or rebuilt by the CREATOR; getParcel returns this
     * same reference, not a copy.
     */
    private LWSInvitationNotification lwsInvitationNotification;

    public LWSInvitationNotification$$Parcelable(LWSInvitationNotification notification) {
        lwsInvitationNotification = notification;
    }


    public static final Parcelable.Creator<LWSInvitationNotification$$Parcelable> CREATOR = new Parcelable.Creator<LWSInvitationNotification$$Parcelable>() {
        @Override
        public LWSInvitationNotification$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a new identity map, so keys can only refer to objects read
            // earlier in this same parcel.
            return new LWSInvitationNotification$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LWSInvitationNotification$$Parcelable[] newArray(int size) {
            return new LWSInvitationNotification$$Parcelable[size];
        }
    };


    @Override
    public int describeContents() {
        // 0 means the written data holds no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        write(lwsInvitationNotification, parcel, flag, new IdentityCollection());
    }


    public static void write(LWSInvitationNotification notification, Parcel parcel, int flag, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. Writing the same
        // notification twice with one map costs only its int key the second time, and read returns
        // the object it has already built for that key.
        int identity = identityMap.getKey(notification);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, which is written first so read can register the object
            // under it. The field order below is the wire format: reordering or changing it here
            // without the same change in read shifts every later value.
            parcel.writeInt(identityMap.put(notification));
            String fromUserName = notification.fromUserName;
            parcel.writeString(fromUserName);
            long invitationUnixTime = notification.invitationUnixTime;
            parcel.writeLong(invitationUnixTime);
            long fromUserAvatarImageId = notification.fromUserAvatarImageId;
            parcel.writeLong(fromUserAvatarImageId);
            String flashcardSetsTitle = notification.flashcardSetsTitle;
            parcel.writeString(flashcardSetsTitle);
            // The boolean goes out as an int: 1 for true, 0 for false.
            int isAudioEnabled = notification.isAudioEnabled ? 1 : 0;
            parcel.writeInt(isAudioEnabled);
            long fromUserId = notification.fromUserId;
            parcel.writeLong(fromUserId);
            long flashcardSetsId = notification.flashcardSetsId;
            parcel.writeLong(flashcardSetsId);
            String roomId = notification.roomId;
            parcel.writeString(roomId);
            long dbId = notification.dbId;
            parcel.writeLong(dbId);
            int requestCode = notification.requestCode;
            parcel.writeInt(requestCode);
            int type = notification.type;
            parcel.writeInt(type);
        }
    }


    public static LWSInvitationNotification read(Parcel parcel, IdentityCollection identityMap) {
        boolean isAudioEnabled;
        int identity = parcel.readInt();
        // A known key means the object was already read in this pass. A key that is still reserved
        // belongs to an object being built, which is a reference back into itself; that case
        // throws rather than return a half-filled object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LWSInvitationNotification) identityMap.get(identity);
            }
        } else {
            // The slot is reserved and the empty object placed in it before any field is read, so
            // a nested read that refers back to it resolves to this same instance.
            int reservation = identityMap.reserve();
            LWSInvitationNotification result;
            LWSInvitationNotification notification = new LWSInvitationNotification();
            identityMap.put(reservation, notification);
            String fromUserName = parcel.readString();
            notification.fromUserName = fromUserName;
            long invitationUnixTime = parcel.readLong();
            notification.invitationUnixTime = invitationUnixTime;
            long fromUserAvatarImageId = parcel.readLong();
            notification.fromUserAvatarImageId = fromUserAvatarImageId;
            String flashcardSetsTitle = parcel.readString();
            notification.flashcardSetsTitle = flashcardSetsTitle;
            int isAudioEnabledValue = parcel.readInt();
            boolean audioEnabled;
            // Only an int of exactly 1 reads as true; 0, or any other value, gives false.
            if (isAudioEnabledValue == 1) {
                audioEnabled = true;
            } else {
                audioEnabled = false;
            }
            isAudioEnabled = audioEnabled;
            notification.isAudioEnabled = isAudioEnabled;
            long fromUserId = parcel.readLong();
            notification.fromUserId = fromUserId;
            long flashcardSetsId = parcel.readLong();
            notification.flashcardSetsId = flashcardSetsId;
            String roomId = parcel.readString();
            notification.roomId = roomId;
            long dbId = parcel.readLong();
            notification.dbId = dbId;
            int requestCode = parcel.readInt();
            notification.requestCode = requestCode;
            int type = parcel.readInt();
            notification.type = type;
            result = notification;
            // The finished object is stored again under the key taken from the parcel, which later
            // back-references in the same pass look up.
            identityMap.put(identity, result);
            return result;
        }
    }


    @Override
    public LWSInvitationNotification getParcel() {
        return lwsInvitationNotification;
    }
}
