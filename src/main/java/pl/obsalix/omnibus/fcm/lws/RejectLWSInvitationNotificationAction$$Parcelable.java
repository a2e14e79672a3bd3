/*
 * Parcels a RejectLWSInvitationNotificationAction in three items: the action's own identity key,
 * then its notification through LWSInvitationNotification$$Parcelable with the same
 * IdentityCollection, then its request code. read consumes the same three items in the same order.
 * Sharing one identity map with the nested call keeps keys unique within the parcel, so the action
 * and its notification each get their own key. Each top-level writeToParcel or CREATOR call starts
 * from a fresh map.
 */
package pl.obsalix.omnibus.fcm.lws;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RejectLWSInvitationNotificationAction$$Parcelable
        implements Parcelable, ParcelWrapper<RejectLWSInvitationNotificationAction> {

    /**
     * getParcel returns this same reference, given to the constructor or rebuilt by the CREATOR.
     */
    private RejectLWSInvitationNotificationAction rejectAction;

    public RejectLWSInvitationNotificationAction$$Parcelable(RejectLWSInvitationNotificationAction action) {
        rejectAction = action;
    }


    public static final Parcelable.Creator<RejectLWSInvitationNotificationAction$$Parcelable> CREATOR = new Parcelable.Creator<RejectLWSInvitationNotificationAction$$Parcelable>() {
        @Override
        public RejectLWSInvitationNotificationAction$$Parcelable createFromParcel(Parcel parcel) {
            return new RejectLWSInvitationNotificationAction$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RejectLWSInvitationNotificationAction$$Parcelable[] newArray(int size) {
            return new RejectLWSInvitationNotificationAction$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        write(rejectAction, parcel, flag, new IdentityCollection());
    }


    public static void write(RejectLWSInvitationNotificationAction action, Parcel parcel, int flag, IdentityCollection identityMap) {
        int identity = identityMap.getKey(action);
        // -1 means the action has not been written in this pass. Otherwise only its key is
        // written, and read hands back the instance it stored for that key.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(action));
            // The notification's key and fields go inline between the action key and the request
            // code; read expects exactly this order.
            LWSInvitationNotification$$Parcelable.write(action.notificationData, parcel, flag, identityMap);
            int notificationRequestCode = action.notificationRequestCode;
            parcel.writeInt(notificationRequestCode);
        }
    }


    public static RejectLWSInvitationNotificationAction read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key that is still reserved belongs to an action being built, which is a loop. It
        // throws rather than return a partly filled action.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (RejectLWSInvitationNotificationAction) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            RejectLWSInvitationNotificationAction result;
            RejectLWSInvitationNotificationAction action = new RejectLWSInvitationNotificationAction();
            // The action is registered before the nested read, so anything inside that refers back
            // to it gets this instance.
            identityMap.put(reservation, action);
            // The nested read must use the same map as the action, so the keys written by the
            // nested write resolve.
            LWSInvitationNotification notificationData = LWSInvitationNotification$$Parcelable.read(parcel, identityMap);
            action.notificationData = notificationData;
            int notificationRequestCode = parcel.readInt();
            action.notificationRequestCode = notificationRequestCode;
            result = action;
            identityMap.put(identity, result);
            return result;
        }
    }


    @Override
    public RejectLWSInvitationNotificationAction getParcel() {
        return rejectAction;
    }
}
