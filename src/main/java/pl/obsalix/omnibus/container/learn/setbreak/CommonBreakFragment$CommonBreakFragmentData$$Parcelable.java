/*
 * Writes a CommonBreakFragmentData into an Android Parcel and reads it back, using Parceler's
 * IdentityCollection to track instances. The static write and read methods must keep the same
 * order: identity key, itemId as a long, then type as its enum name or null. A second reference to
 * the same instance within one parcel is stored only as its key.
 */
package pl.obsalix.omnibus.container.learn.setbreak;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import types.BreakType;

@SuppressWarnings({"unchecked", "all"})
public class CommonBreakFragment$CommonBreakFragmentData$$Parcelable
    implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData>
{

    private pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData commonBreakFragmentData$$0;

    public final static Creator<CommonBreakFragment$CommonBreakFragmentData$$Parcelable> CREATOR = new Creator<CommonBreakFragment$CommonBreakFragmentData$$Parcelable>() {


        @Override
        public CommonBreakFragment$CommonBreakFragmentData$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh IdentityCollection per top-level read keeps identity keys local to one
            // parcel.
            return new CommonBreakFragment$CommonBreakFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public CommonBreakFragment$CommonBreakFragmentData$$Parcelable[] newArray(int size) {
            return new CommonBreakFragment$CommonBreakFragmentData$$Parcelable[size];
        }
    }
    ;

    public CommonBreakFragment$CommonBreakFragmentData$$Parcelable(pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData commonBreakFragmentData$$2) {
        commonBreakFragmentData$$0 = commonBreakFragmentData$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(commonBreakFragmentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData commonBreakFragmentData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
        int identity$$0 = parcelContext$$0 .getKey(commonBreakFragmentData$$1);
        // Already written in this parcel, so only its key is emitted.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put returns the new key, which must precede the fields so read can register the
            // object under it.
            parcel$$1.writeInt(parcelContext$$0 .put(commonBreakFragmentData$$1));
            parcel$$1.writeLong(commonBreakFragmentData$$1 .itemId);
            if (commonBreakFragmentData$$1 .type == null) {
                parcel$$1.writeString(null);
            } else {
                // The enum goes out by name, so read depends on BreakType still having a constant
                // with that exact name.
                parcel$$1.writeString(commonBreakFragmentData$$1 .type.name());
            }
        }
    }

    public static pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (parcelContext$$1 .containsKey(identity$$1)) {
            // A reserved key marks an object still being built, which is reported as an instance
            // loop.
            if (parcelContext$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData) parcelContext$$1 .get(identity$$1));
        } else {
            // Registers the empty object under a reserved key before its fields are filled in.
            int identity$$2 = parcelContext$$1 .reserve();
            pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData commonBreakFragmentData$$3 = new pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData();
            parcelContext$$1 .put(identity$$2, commonBreakFragmentData$$3);
            // Read in write's order: the long first, then the type string.
            commonBreakFragmentData$$3 .itemId = parcel$$3.readLong();
            String string$$0 = parcel$$3.readString();
            // A null string restores a null type; a name that matches no BreakType constant makes
            // Enum.valueOf throw IllegalArgumentException.
            commonBreakFragmentData$$3 .type = string$$0 == null ? null : Enum.valueOf(BreakType.class, string$$0);
            // Stores the built object under the key read from the parcel, for later
            // back-references.
            parcelContext$$1 .put(identity$$1, commonBreakFragmentData$$3);
            return commonBreakFragmentData$$3;
        }
    }

    @Override
    public pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment.CommonBreakFragmentData getParcel() {
        return commonBreakFragmentData$$0;
    }

}
