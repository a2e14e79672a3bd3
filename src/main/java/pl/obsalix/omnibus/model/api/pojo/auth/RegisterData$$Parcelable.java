/*
 * Lets a RegisterData travel inside an Android Parcel as four strings. write and read share an
 * IdentityCollection numbering scheme. The first write of an instance sends its number and fields,
 * while later writes send only the number. read returns the stored instance for a known number and
 * otherwise builds and files a new one. A fresh collection is used per writeToParcel and per
 * createFromParcel.
 */
package pl.obsalix.omnibus.model.api.pojo.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegisterData$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.auth.RegisterData> {

    /**
     * The wrapped registration data that getParcel returns.
     */
    private pl.obsalix.omnibus.model.api.pojo.auth.RegisterData registerData$$0;

    public RegisterData$$Parcelable(pl.obsalix.omnibus.model.api.pojo.auth.RegisterData registerData$$2) {
        registerData$$0 = registerData$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(registerData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.auth.RegisterData registerData$$1, Parcel parcel,
            int flags, IdentityCollection parcelContext$$0) {
        // -1 means the object is new to this context and its fields must follow its number.
        int identity$$0 = parcelContext$$0.getKey(registerData$$1);
        if (identity$$0 == -1) {
            parcel.writeInt(parcelContext$$0.put(registerData$$1));
            // Order is password, firebaseUID, userName, email, and read must use the same order.
            // writeString keeps nulls, so a null firebaseUID stays null and
            // isExternalProviderRegister gives the same answer after the round trip.
            parcel.writeString(registerData$$1.password);
            parcel.writeString(registerData$$1.firebaseUID);
            parcel.writeString(registerData$$1.userName);
            parcel.writeString(registerData$$1.email);
        } else {
            // Only the number is sent for an instance already written in this context.
            parcel.writeInt(identity$$0);
        }
    }

    public static pl.obsalix.omnibus.model.api.pojo.auth.RegisterData read(Parcel parcel, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel.readInt();
        if (parcelContext$$1.containsKey(identity$$1)) {
            if (parcelContext$$1.isReserved(identity$$1)) {
                // The number is still reserved, so the object being read refers back to itself
                // before its fields are complete.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.model.api.pojo.auth.RegisterData)parcelContext$$1.get(identity$$1);
        }
        // Reserve an id first so that a reference back to this instance is detected as a loop
        int realIdentity$$0 = parcelContext$$1.reserve();
        pl.obsalix.omnibus.model.api.pojo.auth.RegisterData registerData$$0 = new pl.obsalix.omnibus.model.api.pojo.auth.RegisterData();
        parcelContext$$1.put(realIdentity$$0, registerData$$0);
        registerData$$0
                .password = parcel.readString();
        registerData$$0
                .firebaseUID = parcel.readString();
        registerData$$0
                .userName = parcel.readString();
        registerData$$0
                .email = parcel.readString();
        // Files the instance under the writer's number so repeat references in this parcel resolve
        // to it.
        parcelContext$$1.put(identity$$1, registerData$$0);
        return registerData$$0;
    }

    public static final Parcelable.Creator<RegisterData$$Parcelable> CREATOR = new Parcelable.Creator<RegisterData$$Parcelable>() {
        @Override
        public RegisterData$$Parcelable[] newArray(int size) {
            return new RegisterData$$Parcelable[size];
        }

        @Override
        public RegisterData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts its own numbering.
            return new RegisterData$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    @Override
    public pl.obsalix.omnibus.model.api.pojo.auth.RegisterData getParcel() {
        return registerData$$0;
    }

}
