/*
 * Lets Parceler move an ActivateAccountAction through a Parcel. write emits an identity integer
 * followed by the intent and the notification request code, and read consumes them in the same
 * order. A new IdentityCollection is made for each top-level write or read and maps identities to
 * instances. An instance met again is therefore written as its integer alone and read back as the
 * same object.
 */
package pl.obsalix.omnibus.external.action;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivateAccountAction$$Parcelable implements Parcelable, ParcelWrapper<ActivateAccountAction> {

    private ActivateAccountAction activateAccountAction;

    public ActivateAccountAction$$Parcelable(ActivateAccountAction activateAccountAction$$2) {
        this.activateAccountAction = activateAccountAction$$2;
    }

    public static final Creator<ActivateAccountAction$$Parcelable> CREATOR = new Creator<ActivateAccountAction$$Parcelable>() {

        @Override
        public ActivateAccountAction$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ActivateAccountAction$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ActivateAccountAction$$Parcelable[] newArray(int size) {
            return new ActivateAccountAction$$Parcelable[size];
        }
    };

    public static ActivateAccountAction read(Parcel parcel$$1, IdentityCollection parcelToParcel$$0) {
        int identity$$0 = parcel$$1.readInt();
        // A known identity returns the stored instance. A still-reserved identity means the object
        // is being built from within itself, which cannot be resolved, so reading aborts.
        if (parcelToParcel$$0.containsKey(identity$$0)) {
            if (parcelToParcel$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ActivateAccountAction) parcelToParcel$$0.get(identity$$0);
        }
        ActivateAccountAction activateAccountAction$$0;
        // Registers the empty instance before its fields are filled, so nested back-references can
        // already find it.
        int identity$$1 = parcelToParcel$$0.reserve();
        activateAccountAction$$0 = new ActivateAccountAction();
        parcelToParcel$$0.put(identity$$1, activateAccountAction$$0);
        // The intent field is private, so it is set by reflection. This read order must match the
        // write order.
        InjectionUtil.setField(ActivateAccountAction.class, activateAccountAction$$0, "intent", (Intent) parcel$$1.readParcelable(ActivateAccountAction$$Parcelable.class.getClassLoader()));
        activateAccountAction$$0.notificationRequestCode = parcel$$1.readInt();
        // Also stores the instance under the identity read from the parcel, which is the key later
        // back-references use.
        parcelToParcel$$0.put(identity$$0, activateAccountAction$$0);
        return activateAccountAction$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(activateAccountAction, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ActivateAccountAction activateAccountAction$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelToParcel$$0) {
        // A result of -1 means this instance has not yet been written with this collection.
        int identity$$0 = parcelToParcel$$0.getKey(activateAccountAction$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // On the first occurrence, assigns a new identity and writes the full field data after
            // it.
            identity$$0 = parcelToParcel$$0.put(activateAccountAction$$1);
            parcel$$1.writeInt(identity$$0);
            parcel$$1.writeParcelable(InjectionUtil.getField(Parcelable.class, ActivateAccountAction.class, activateAccountAction$$1, "intent"), flags$$0);
            parcel$$1.writeInt(activateAccountAction$$1.notificationRequestCode);
        }
    }

    @Override
    public ActivateAccountAction getParcel() {
        return activateAccountAction;
    }
}
