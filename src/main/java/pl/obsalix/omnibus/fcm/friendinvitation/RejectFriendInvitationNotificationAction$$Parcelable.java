/*
 * Lets a RejectFriendInvitationNotificationAction travel in an Android Parcel through the Parceler
 * runtime. The write and read halves share one IdentityCollection per top-level operation. Write
 * gives each new instance an integer identity and writes its fields after it, while a repeat
 * reference writes only the identity. Read uses that identity to hand back the instance it has
 * already built. The field order (identity, invitation, then notificationRequestCode) must match
 * exactly between write and read.
 */
package pl.obsalix.omnibus.fcm.friendinvitation;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RejectFriendInvitationNotificationAction$$Parcelable
        implements android.os.Parcelable, ParcelWrapper<pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction>
{

    /**
     * The wrapped action; getParcel returns it unchanged and writeToParcel serializes it.
     */
    private pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction rejectFriendInvitationNotificationAction$$0;

    public RejectFriendInvitationNotificationAction$$Parcelable(pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction rejectFriendInvitationNotificationAction$$2)
    {
        rejectFriendInvitationNotificationAction$$0 = rejectFriendInvitationNotificationAction$$2;
    }

    /**
     * A fresh IdentityCollection starts identity numbering anew for each parcel written.
     */
    public void writeToParcel(android.os.Parcel parcel$$0, int flags)
    {
        write(rejectFriendInvitationNotificationAction$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The context parameter lets nested writers, such as Invitation's, share identities with this
     * one.
     */
    public static void write(pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction rejectFriendInvitationNotificationAction$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1)
    {
        int identity$$1 = parcelContext$$1.getKey(rejectFriendInvitationNotificationAction$$1);
        // getKey gives -1 for an instance not yet written; any other value means it was written
        // earlier in this parcel, so only its identity goes out and the fields are not repeated.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        }
        else {
            // Registering before the nested invitation is written means a reference back to this
            // action inside it writes just the identity instead of recursing.
            identity$$1 = parcelContext$$1.put(rejectFriendInvitationNotificationAction$$1);
            parcel$$1.writeInt(identity$$1);
            pl.obsalix.omnibus.model.api.pojo.Invitation$$Parcelable.write(rejectFriendInvitationNotificationAction$$1.invitation, parcel$$1, flags, parcelContext$$1);
            parcel$$1.writeInt(rejectFriendInvitationNotificationAction$$1.notificationRequestCode);
        }
    }

    /**
     * 0 marks that the contents hold no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction getParcel()
    {
        return rejectFriendInvitationNotificationAction$$0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper from a parcel.
     */
    public static final android.os.Parcelable.Creator<RejectFriendInvitationNotificationAction$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RejectFriendInvitationNotificationAction$$Parcelable>() {


        @Override
        public pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction$$Parcelable[] newArray(int size)
        {
            return new pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction$$Parcelable[size];
        }

        @Override
        public pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
        {
            return new pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    }
;

    public static pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$2)
    {
        int identity$$2 = parcel$$3.readInt();
        // An identity already in the context is a repeat reference; a reserved one is still being
        // built, which the runtime treats as a loop it cannot resolve.
        if (parcelContext$$2.containsKey(identity$$2)) {
            if (parcelContext$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction) parcelContext$$2.get(identity$$2);
        }
        // The empty instance is placed in the context before its fields are read, so it is already
        // registered while the nested invitation is being read.
        int id$$1 = parcelContext$$2.reserve();
        pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction rejectFriendInvitationNotificationAction$$2 = new pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction();
        parcelContext$$2.put(id$$1, rejectFriendInvitationNotificationAction$$2);
        pl.obsalix.omnibus.model.api.pojo.Invitation invitation$$0 = pl.obsalix.omnibus.model.api.pojo.Invitation$$Parcelable.read(parcel$$3, parcelContext$$2);
        rejectFriendInvitationNotificationAction$$2.invitation = invitation$$0;
        // Read in the order write used: invitation first, then the request code.
        rejectFriendInvitationNotificationAction$$2.notificationRequestCode = parcel$$3.readInt();
        parcelContext$$2.put(identity$$2, rejectFriendInvitationNotificationAction$$2);
        return rejectFriendInvitationNotificationAction$$2;
    }
}
