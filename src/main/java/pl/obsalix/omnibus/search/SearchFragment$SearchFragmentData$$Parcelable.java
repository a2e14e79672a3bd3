/*
 * Lets SearchFragmentData travel through an Android Parcel using Parceler's runtime types, writing
 * only its query string. Writing and reading each use an IdentityCollection. An instance already
 * recorded in the same pass is written or read as just its integer id instead of its fields.
 * CREATOR rebuilds the wrapper by calling read with a fresh collection.
 */
package pl.obsalix.omnibus.search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class SearchFragment$SearchFragmentData$$Parcelable implements Parcelable, ParcelWrapper<SearchFragment.SearchFragmentData> {

    public static final Parcelable.Creator<SearchFragment$SearchFragmentData$$Parcelable> CREATOR
            = new Parcelable.Creator<SearchFragment$SearchFragmentData$$Parcelable>() {

        @Override
        public SearchFragment$SearchFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchFragment$SearchFragmentData$$Parcelable(
                    SearchFragment$SearchFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SearchFragment$SearchFragmentData$$Parcelable[] newArray(int size) {
            return new SearchFragment$SearchFragmentData$$Parcelable[size];
        }
    };

    private SearchFragment.SearchFragmentData searchFragmentData;

    public SearchFragment$SearchFragmentData$$Parcelable(SearchFragment.SearchFragmentData searchFragmentData) {
        this.searchFragmentData = searchFragmentData;
    }

    @Override
    public SearchFragment.SearchFragmentData getParcel() {
        return searchFragmentData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(searchFragmentData, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static void write(SearchFragment.SearchFragmentData searchFragmentData, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // getKey returns -1 for an instance not yet recorded. A known instance is written as its
        // id alone, and the reader resolves that id from its own collection.
        int identity = parcelContext.getKey(searchFragmentData);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A new instance is recorded first and then written as its id followed by the query.
            // Parcel.writeString also accepts a null query.
            identity = parcelContext.put(searchFragmentData);

            parcel.writeInt(identity);

            parcel.writeString(searchFragmentData.getQuery());
        }
    }

    public static SearchFragment.SearchFragmentData read(Parcel parcel, IdentityCollection parcelContext) {
        // Read order mirrors write order: the id comes first, and the query is read only when that
        // id is not yet in the collection.
        int identity = parcel.readInt();

        if (parcelContext.containsKey(identity)) {
            // A reserved but still unfilled id means the object is still being built, which
            // signals a reference loop that this code cannot resolve.
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchFragment.SearchFragmentData) parcelContext.get(identity);
        }
        // Reserving a local slot before reading fields marks the instance as in progress for loop
        // detection.
        int localId = parcelContext.reserve();
        SearchFragment.SearchFragmentData instance = new SearchFragment.SearchFragmentData();
        parcelContext.put(localId, instance);

        instance.setQuery(parcel.readString());

        // Storing the instance under the stream id as well lets later references to the same id
        // return this exact instance.
        parcelContext.put(identity, instance);
        return instance;
    }
}
