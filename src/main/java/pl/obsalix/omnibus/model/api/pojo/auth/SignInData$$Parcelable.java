/*
 * Lets a SignInData travel inside an Android Parcel as three strings. An IdentityCollection
 * numbers each instance. The first write of an instance sends its number and fields, and later
 * ones send only the number. read reuses the stored instance for a known number and otherwise
 * reserves a slot, fills a new object and files it under the writer's number.
 */
package pl.obsalix.omnibus.model.api.pojo.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignInData$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.auth.SignInData> {

    /**
     * The wrapped sign-in data that getParcel returns.
     */
    private pl.obsalix.omnibus.model.api.pojo.auth.SignInData signInData$$0;

    public SignInData$$Parcelable(pl.obsalix.omnibus.model.api.pojo.auth.SignInData signInData$$2) {
        signInData$$0 = signInData$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(signInData$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.auth.SignInData signInData$$1, Parcel parcel, int flags,
            IdentityCollection parcelContext$$0) {
        // -1 means the object is new to this context.
        int identity$$0 = parcelContext$$0.getKey(signInData$$1);
        if (identity$$0 == -1) {
            parcel.writeInt(parcelContext$$0.put(signInData$$1));
            // Order is password, firebaseUID, email, which is not the declaration order. read must
            // follow this order exactly.
            parcel.writeString(signInData$$1.password);
            parcel.writeString(signInData$$1.firebaseUID);
            parcel.writeString(signInData$$1.email);
        } else {
            parcel.writeInt(identity$$0);
        }
    }

    public static pl.obsalix.omnibus.model.api.pojo.auth.SignInData read(Parcel parcel, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel.readInt();
        if (parcelContext$$1.containsKey(identity$$1)) {
            if (parcelContext$$1.isReserved(identity$$1)) {
                // The number is still reserved, so the object being read refers back to itself
                // before its fields are complete.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.obsalix.omnibus.model.api.pojo.auth.SignInData)parcelContext$$1.get(identity$$1);
        }
        // Reserve an id first so that a reference back to this instance is detected as a loop
        int realIdentity$$0 = parcelContext$$1.reserve();
        pl.obsalix.omnibus.model.api.pojo.auth.SignInData signInData$$0 = new pl.obsalix.omnibus.model.api.pojo.auth.SignInData();
        parcelContext$$1.put(realIdentity$$0, signInData$$0);
        signInData$$0
                .password = parcel.readString();
        signInData$$0
                .firebaseUID = parcel.readString();
        signInData$$0
                .email = parcel.readString();
        // Maps the writer's number to the instance for repeats later in this parcel.
        parcelContext$$1.put(identity$$1, signInData$$0);
        return signInData$$0;
    }

    public static final Parcelable.Creator<SignInData$$Parcelable> CREATOR = new Parcelable.Creator<SignInData$$Parcelable>() {
        @Override
        public SignInData$$Parcelable[] newArray(int size) {
            return new SignInData$$Parcelable[size];
        }

        @Override
        public SignInData$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per call keeps numbering separate between parcels.
            return new SignInData$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    @Override
    public pl.obsalix.omnibus.model.api.pojo.auth.SignInData getParcel() {
        return signInData$$0;
    }

}
