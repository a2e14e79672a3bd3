/*
 * Parceler wrapper that writes a ChooseClassFragmentData into an Android Parcel and rebuilds it.
 * Each object is written as an int key from an IdentityCollection, followed by its school type
 * only the first time that instance is seen, so a repeated instance costs just its key. The school
 * type goes through SchoolType$$Parcelable with the same identity map, so read must consume fields
 * in the order write produced them.
 */
package pl.obsalix.omnibus.container.welcome;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.dao.school.type.SchoolType$$Parcelable;

public class ChooseClassFragmentData$$Parcelable
        implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData> {

    private pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData chooseClassFragmentData;

    public static final Parcelable.Creator<ChooseClassFragmentData$$Parcelable> CREATOR
            = new Parcelable.Creator<ChooseClassFragmentData$$Parcelable>() {
        @Override
        public ChooseClassFragmentData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A fresh identity map for each top-level read means shared references are resolved
            // only within one parcel.
            return new ChooseClassFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ChooseClassFragmentData$$Parcelable[] newArray(int size) {
            return new ChooseClassFragmentData$$Parcelable[size];
        }
    };

    public ChooseClassFragmentData$$Parcelable(pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData
            data) {
        chooseClassFragmentData = data;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(chooseClassFragmentData, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData data, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 marks an instance not yet written. The first write stores it and writes the
        // new key and its school type. A second write of the same instance in this map writes only
        // the existing key.
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(data));
            SchoolType$$Parcelable.write(data.getSchoolType(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData getParcel() {
        return chooseClassFragmentData;
    }

    public static pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData read(android.os.Parcel parcel, IdentityCollection
            identityMap) {
        int identity = parcel.readInt();
        pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData data;
        if (identityMap.containsKey(identity)) {
            // A reserved key means that instance is still being built further up this same read,
            // so the data contains a loop that cannot be rebuilt.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                        + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            data = (pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData) identityMap
                    .get(identity);
        } else {
            // The new instance is placed in the map under a reserved slot before its school type
            // is read. It is then stored under the key from the parcel, so later occurrences of
            // that key return this same object.
            int reservation = identityMap.reserve();
            data = new pl.obsalix.omnibus.container.welcome.ChooseClassFragmentData();
            identityMap.put(reservation, data);
            data.setSchoolType(SchoolType$$Parcelable.read(parcel, identityMap));
            identityMap.put(identity, data);
        }
        return data;
    }
}
