/*
 * Carries NewSchoolYearFragmentData, the current and new class ids that the new-school-year dialog
 * is opened with, across Android Parcels. writeToParcel and CREATOR.createFromParcel each begin
 * with an empty IdentityCollection and delegate to the static write and read. The layout is an int
 * identity key followed by currentClassId and newClassId as longs, and read consumes them in that
 * same order, so adding a field means changing both methods together.
 */
package pl.obsalix.omnibus.fcm.newschoolyear;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable
implements Parcelable,
ParcelWrapper<NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData> {
    private NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData newSchoolYearFragmentData$$0;
    /**
     * Rebuilds the wrapper with its own identity collection, so keys in one parcel never refer to
     * objects from another.
     */
    public static final Parcelable.Creator<NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable> CREATOR =
            new Parcelable.Creator<NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable>() {

        @Override
        public NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            return new NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable(NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable[] newArray(int n) {
            return new NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable[n];
        }
    };

    public NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable(NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData newSchoolYearFragmentData) {
        this.newSchoolYearFragmentData$$0 = newSchoolYearFragmentData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        NewSchoolYearNotificationDialogFragment$NewSchoolYearFragmentData$$Parcelable.write(this.newSchoolYearFragmentData$$0, parcel, n, new IdentityCollection());
    }

    /**
     * When parcelContext already knows this object, only its key is written and the fields are
     * skipped. Example: writing one instance twice with a shared collection gives key, two longs,
     * then the key alone.
     */
    public static void write(NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData newSchoolYearFragmentData, Parcel parcel, int n, IdentityCollection parcelContext) {
        int n2 = parcelContext.getKey(newSchoolYearFragmentData);
        if (n2 != -1) {
            parcel.writeInt(n2);
            return;
        }
        // Registering the object before its fields are written is what makes a later repeat come
        // out as a bare key.
        parcel.writeInt(parcelContext.put(newSchoolYearFragmentData));
        parcel.writeLong(newSchoolYearFragmentData.currentClassId);
        parcel.writeLong(newSchoolYearFragmentData.newClassId);
    }

    /**
     * A key already present returns the earlier instance. A key that is only reserved belongs to
     * an object still being built, and such a loop cannot be completed, so read throws instead of
     * returning a half-filled object.
     */
    public static NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData read(Parcel parcel, IdentityCollection parcelContext) {
        int n = parcel.readInt();
        if (parcelContext.containsKey(n)) {
            if (parcelContext.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData)parcelContext.get(n);
        }
        // The empty object is stored under a reserved slot before its fields are read, which lets
        // anything read in between refer back to it.
        int n2 = parcelContext.reserve();
        NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData newSchoolYearFragmentData = new NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData();
        parcelContext.put(n2, newSchoolYearFragmentData);
        newSchoolYearFragmentData.currentClassId = parcel.readLong();
        newSchoolYearFragmentData.newClassId = parcel.readLong();
        // Maps the key from the parcel to the finished object, so a later bare key read returns
        // this same instance.
        parcelContext.put(n, newSchoolYearFragmentData);
        return newSchoolYearFragmentData;
    }

    @Override
    public NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData getParcel() {
        return this.newSchoolYearFragmentData$$0;
    }
}
