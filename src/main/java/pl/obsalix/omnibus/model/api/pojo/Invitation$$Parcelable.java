/*
 * Wraps an Invitation as an Android Parcelable. write emits an int identity and then, for an
 * instance not yet seen, its id, its user and its incoming flag. read consumes that same sequence.
 * The user goes through AUser$$Parcelable with the same IdentityCollection, so a user shared
 * across the parceled graph is written once and read back as a single shared instance.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Invitation$$Parcelable
    implements Parcelable, ParcelWrapper<Invitation>
{

    private Invitation invitation;

    public Invitation$$Parcelable(Invitation value) {
        invitation = value;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(invitation, parcel,  flags,  new IdentityCollection());
    }

    /**
     * The field order here must match read exactly, because the parcel stores values by position.
     */
    public static void write(Invitation invitation, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(invitation);
        if (identity!= -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(invitation));
            parcel .writeLong(invitation.id);
            AUser$$Parcelable.write(invitation.user, parcel,  flags,  identityMap);
            // The boolean travels as 1 or 0, and read treats only 1 as true.
            parcel .writeInt(invitation.isIncoming?  1 : 0);
        }
    }

    public static Invitation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity means the instance was already read. A reserved identity means it is
        // still being built, and that is reported as a loop.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Invitation) identityMap .get(identity));
        }
        // held under a reserved id while being read, so a reference back to it is detected as a loop
        int reservation = identityMap .reserve();
        Invitation invitation = new Invitation();
        identityMap .put((reservation), invitation);
        invitation.id = parcel .readLong();
        invitation.user = AUser$$Parcelable.read(parcel, identityMap);
        invitation.isIncoming = (parcel .readInt()== 1);
        // The object is registered under the parcel identity so that later references with this id
        // return this same object.
        identityMap .put((identity),  invitation);
        return  invitation;
    }

    public Invitation getParcel() {
        return invitation;
    }

    public final static Parcelable.Creator<Invitation$$Parcelable> CREATOR = new Parcelable.Creator<Invitation$$Parcelable>() {


                public Invitation$$Parcelable createFromParcel(Parcel parcel) {
                    return new Invitation$$Parcelable(read(parcel,  new IdentityCollection()));
                }

                public Invitation$$Parcelable[] newArray(int size) {
                    return new Invitation$$Parcelable[size] ;
                }

    };

}
