/*
 * Carries an AcceptLWSInvitationNotificationAction through an Android Parcel via the Parceler
 * runtime. Each top-level write or read gets its own IdentityCollection. The first sighting of an
 * instance writes its identity followed by notificationData and notificationRequestCode, and a
 * repeat writes only the identity. Read either returns the instance already registered under that
 * identity or builds a new one, reading the fields in that same order.
 */
package pl.obsalix.omnibus.fcm.lws;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AcceptLWSInvitationNotificationAction$$Parcelable
        implements android.os.Parcelable, ParcelWrapper<pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction>
{

    /**
     * The wrapped action, returned as is by getParcel.
     */
    private pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction acceptLWSInvitationNotificationAction$$0;

    public AcceptLWSInvitationNotificationAction$$Parcelable(pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction acceptLWSInvitationNotificationAction$$2)
    {
        acceptLWSInvitationNotificationAction$$0 = acceptLWSInvitationNotificationAction$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags)
    {
        // A new context per parcel, so identities count from the start for every write.
        write(acceptLWSInvitationNotificationAction$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction acceptLWSInvitationNotificationAction$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1)
    {
        int identity$$1 = parcelContext$$1.getKey(acceptLWSInvitationNotificationAction$$1);
        // A value other than -1 means this instance was already written into this parcel, so only
        // the back-reference identity is written.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        }
        else {
            // Registered before notificationData is written, so a nested reference to this action
            // resolves to the identity.
            identity$$1 = parcelContext$$1.put(acceptLWSInvitationNotificationAction$$1);
            parcel$$1.writeInt(identity$$1);
            // notificationData goes through its own wrapper with the shared context, so instances
            // shared between the two are written once.
            pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification$$Parcelable.write(acceptLWSInvitationNotificationAction$$1.notificationData, parcel$$1, flags, parcelContext$$1);
            parcel$$1.writeInt(acceptLWSInvitationNotificationAction$$1.notificationRequestCode);
        }
    }

    public int describeContents()
    {
        return  0;
    }

    public pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction getParcel()
    {
        return acceptLWSInvitationNotificationAction$$0;
    }

    /**
     * Static CREATOR used by Android to rebuild the wrapper; each createFromParcel starts a fresh
     * context.
     */
    public static final android.os.Parcelable.Creator<AcceptLWSInvitationNotificationAction$$Parcelable> CREATOR = new android.os.Parcelable.Creator<AcceptLWSInvitationNotificationAction$$Parcelable>() {


        public AcceptLWSInvitationNotificationAction$$Parcelable[] newArray(int size)
        {
            return new AcceptLWSInvitationNotificationAction$$Parcelable[size];
        }

        public AcceptLWSInvitationNotificationAction$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
        {
            return new AcceptLWSInvitationNotificationAction$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    }
;

    public static pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$2)
    {
        int identity$$2 = parcel$$3.readInt();
        if (parcelContext$$2.containsKey(identity$$2)) {
            // A reserved identity is an instance still under construction; reaching it again means
            // a cycle the runtime cannot rebuild, so it throws.
            if (parcelContext$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction) parcelContext$$2.get(identity$$2);
        }
        int id$$1 = parcelContext$$2.reserve();
        pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction acceptLWSInvitationNotificationAction$$2 = new pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction();
        // The bare instance is in the context before any field is read.
        parcelContext$$2.put(id$$1, acceptLWSInvitationNotificationAction$$2);
        pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification notificationData$$0 = pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification$$Parcelable.read(parcel$$3, parcelContext$$2);
        acceptLWSInvitationNotificationAction$$2.notificationData = notificationData$$0;
        acceptLWSInvitationNotificationAction$$2.notificationRequestCode = parcel$$3.readInt();
        // Also stored under the identity read from the parcel, so later back-references find it.
        parcelContext$$2.put(identity$$2, acceptLWSInvitationNotificationAction$$2);
        return acceptLWSInvitationNotificationAction$$2;
    }
}
