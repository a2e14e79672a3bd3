/*
 * Parceler wrapper that flattens WelcomeContainerFragmentData into an Android Parcel and restores
 * it, so the welcome container's chosen school type survives being parcelled. Objects are tracked
 * in an IdentityCollection. The first time an instance is written it gets a new int key followed
 * by its chosen school type, and later writes of the same instance write only that key. read
 * mirrors this order and hands the school type to SchoolType$$Parcelable with the shared map.
 */
package pl.obsalix.omnibus.container.welcome;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.dao.school.type.SchoolType$$Parcelable;

public class WelcomeContainerFragment$WelcomeContainerFragmentData$$Parcelable implements Parcelable,
        ParcelWrapper<WelcomeContainerFragment.WelcomeContainerFragmentData> {

    private WelcomeContainerFragment.WelcomeContainerFragmentData welcomeContainerFragmentData;

    public static final Creator<WelcomeContainerFragment$WelcomeContainerFragmentData$$Parcelable> CREATOR =
            new Creator<WelcomeContainerFragment$WelcomeContainerFragmentData$$Parcelable>() {
        @Override
        public WelcomeContainerFragment$WelcomeContainerFragmentData$$Parcelable createFromParcel(
                android.os.Parcel parcel) {
            // Each createFromParcel starts with an empty identity map, just as writeToParcel
            // starts a new one.
            return new WelcomeContainerFragment$WelcomeContainerFragmentData$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public WelcomeContainerFragment$WelcomeContainerFragmentData$$Parcelable[] newArray(int size) {
            return new WelcomeContainerFragment$WelcomeContainerFragmentData$$Parcelable[size];
        }
    };

    public WelcomeContainerFragment$WelcomeContainerFragmentData$$Parcelable(
            WelcomeContainerFragment.WelcomeContainerFragmentData data) {
        welcomeContainerFragmentData = data;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(welcomeContainerFragmentData, parcel, flags, new IdentityCollection());
    }

    public static void write(WelcomeContainerFragment.WelcomeContainerFragmentData data,
                             android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(data);
        // getKey returns a key other than -1 only for an instance already written through this
        // map, so only a back-reference key is written.
        if (identity != -1) {
            parcel.writeInt(identity);
        }
        else {
            parcel.writeInt(identityMap.put(data));
            SchoolType$$Parcelable.write(data.getChosenSchoolType(), parcel, flags,
                    identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WelcomeContainerFragment.WelcomeContainerFragmentData getParcel() {
        return welcomeContainerFragmentData;
    }

    public static WelcomeContainerFragment.WelcomeContainerFragmentData read(android.os.Parcel parcel,
                                                                             IdentityCollection identityMap) {
        int identity = parcel.readInt();
        WelcomeContainerFragment.WelcomeContainerFragmentData data;
        if (identityMap.containsKey(identity)) {
            // A reserved key means the instance being built refers back to itself before it is
            // complete. Parceler cannot rebuild that, so deserialization stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and " +
                        "deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or "
                        + "@ParcelFactory.");
            }
            data = (WelcomeContainerFragment.WelcomeContainerFragmentData) identityMap
                    .get(identity);
        }
        else {
            // The empty instance is stored under a reserved slot before the school type is read,
            // and under the parcel key afterwards, so a later occurrence of that key returns this
            // same object.
            int reservation = identityMap.reserve();
            data = new WelcomeContainerFragment.WelcomeContainerFragmentData();
            identityMap.put(reservation, data);
            data.setChosenSchoolType(SchoolType$$Parcelable.read(parcel, identityMap));
            identityMap.put(identity, data);
        }
        return data;
    }
}
