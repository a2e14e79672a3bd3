/*
 * Flattens a NewSchoolYearNotification into an Android Parcel and rebuilds it from one, holding
 * the instance so it can travel inside a Bundle or Intent. writeToParcel and CREATOR each start
 * with a fresh IdentityCollection and hand off to the static write and read, which can also be
 * called with a collection shared across several objects. write emits an identity key followed by
 * six fields, and read must consume them in exactly that order: currentClass, newClass, content,
 * dbId, requestCode, type.
 */
package pl.obsalix.omnibus.fcm.newschoolyear;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewSchoolYearNotification$$Parcelable
implements Parcelable,
ParcelWrapper<NewSchoolYearNotification> {
    private NewSchoolYearNotification newSchoolYearNotification$$0;
    /**
     * Android's hook for rebuilding the wrapper; createFromParcel reads with a new identity
     * collection, so back-references resolve only within that one parcel.
     */
    public static final Parcelable.Creator<NewSchoolYearNotification$$Parcelable> CREATOR =
            new Parcelable.Creator<NewSchoolYearNotification$$Parcelable>() {

        @Override
        public NewSchoolYearNotification$$Parcelable createFromParcel(Parcel parcel) {
            return new NewSchoolYearNotification$$Parcelable(NewSchoolYearNotification$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public NewSchoolYearNotification$$Parcelable[] newArray(int n) {
            return new NewSchoolYearNotification$$Parcelable[n];
        }
    };

    public NewSchoolYearNotification$$Parcelable(NewSchoolYearNotification newSchoolYearNotification) {
        this.newSchoolYearNotification$$0 = newSchoolYearNotification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        NewSchoolYearNotification$$Parcelable.write(this.newSchoolYearNotification$$0, parcel, n, new IdentityCollection());
    }

    /**
     * Writes the identity key first. An instance already registered in parcelContext is written as
     * its key alone and its fields are skipped; for example, writing the same object twice with
     * one collection gives key, six fields, then just the key.
     */
    public static void write(NewSchoolYearNotification newSchoolYearNotification, Parcel parcel, int n, IdentityCollection parcelContext) {
        int n2 = parcelContext.getKey(newSchoolYearNotification);
        if (n2 != -1) {
            parcel.writeInt(n2);
            return;
        }
        // A new instance is registered, and put returns the key that read will later use to spot a
        // repeat.
        parcel.writeInt(parcelContext.put(newSchoolYearNotification));
        parcel.writeLong(newSchoolYearNotification.currentClass);
        parcel.writeLong(newSchoolYearNotification.newClass);
        parcel.writeString(newSchoolYearNotification.content);
            // These three fields are not declared in NewSchoolYearNotification itself but come
            // from its base type; their order here must match the reads in read.
            parcel.writeLong(newSchoolYearNotification.dbId);
            parcel.writeInt(newSchoolYearNotification.requestCode);
            parcel.writeInt(newSchoolYearNotification.type);
    }

    /**
     * Reads the key written by write. A known key returns the instance already built. A key that
     * is only reserved means that instance is still being built, which cannot be resolved, so read
     * throws.
     */
    public static NewSchoolYearNotification read(Parcel parcel, IdentityCollection parcelContext) {
        int n = parcel.readInt();
        if (parcelContext.containsKey(n)) {
            if (parcelContext.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NewSchoolYearNotification)parcelContext.get(n);
        }
        // Reserving a slot and storing the empty instance before its fields are read lets nested
        // reads refer back to it.
        int n2 = parcelContext.reserve();
        NewSchoolYearNotification newSchoolYearNotification = new NewSchoolYearNotification();
        parcelContext.put(n2, newSchoolYearNotification);
        newSchoolYearNotification.currentClass = parcel.readLong();
        newSchoolYearNotification.newClass = parcel.readLong();
        newSchoolYearNotification.content = parcel.readString();
        newSchoolYearNotification.dbId = parcel.readLong();
        newSchoolYearNotification.requestCode = parcel.readInt();
        newSchoolYearNotification.type = parcel.readInt();
        // Registers the finished instance under the key from the parcel, so later occurrences of
        // that key return this same object.
        parcelContext.put(n,newSchoolYearNotification);
        return newSchoolYearNotification;
    }

    @Override
    public NewSchoolYearNotification getParcel() {
        return this.newSchoolYearNotification$$0;
    }
}
