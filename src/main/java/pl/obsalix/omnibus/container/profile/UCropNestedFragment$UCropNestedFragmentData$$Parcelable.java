/*
 * Wraps UCropNestedFragmentData so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to write each instance once and refer back to it by index. write emits an
 * identity int followed by the output URI and then the input URI. read consumes them in the same
 * order, so the two must change together.
 */
package pl.obsalix.omnibus.container.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class UCropNestedFragment$UCropNestedFragmentData$$Parcelable implements Parcelable, ParcelWrapper<UCropNestedFragment.UCropNestedFragmentData> {

    private UCropNestedFragment.UCropNestedFragmentData data;

    public static final Parcelable.Creator<UCropNestedFragment$UCropNestedFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<UCropNestedFragment$UCropNestedFragmentData$$Parcelable>() {
        @Override
        public UCropNestedFragment$UCropNestedFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            return new UCropNestedFragment$UCropNestedFragmentData$$Parcelable(UCropNestedFragment$UCropNestedFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UCropNestedFragment$UCropNestedFragmentData$$Parcelable[] newArray(int size) {
            return new UCropNestedFragment$UCropNestedFragmentData$$Parcelable[size];
        }
    };

    public UCropNestedFragment$UCropNestedFragmentData$$Parcelable(UCropNestedFragment.UCropNestedFragmentData data) {
        this.data = data;
    }

    @Override
    public UCropNestedFragment.UCropNestedFragmentData getParcel() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(data, parcel, flags, new IdentityCollection());
    }

    public static void write(final UCropNestedFragment.UCropNestedFragmentData data, final Parcel parcel, final int flags, final IdentityCollection context) {
        // An instance already written in this context is written as its index only, with no URIs
        // following.
        int index = context.getKey(data);
        if (index != -1) {
            parcel.writeInt(index);
            return;
        }
        parcel.writeInt(context.put(data));
        parcel.writeParcelable(data.getOutputUri(), flags);
        parcel.writeParcelable(data.getInputUri(), flags);
    }

    public static UCropNestedFragment.UCropNestedFragmentData read(final Parcel parcel, final IdentityCollection context) {
        int identity = parcel.readInt();

        // A known identity returns the existing instance; a reserved one is still being built,
        // which signals a reference loop.
        if (context.containsKey(identity)) {
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UCropNestedFragment.UCropNestedFragmentData) context.get(identity);
        }

        // The new instance is registered under a reserved key before its fields are read, then
        // again under the parcel's identity once complete.
        int parcelableId = context.reserve();
        final UCropNestedFragment.UCropNestedFragmentData data = new UCropNestedFragment.UCropNestedFragmentData();
        context.put(parcelableId, data);

        // Output is read before input to mirror the order used by write.
        data.setOutputUri(parcel.readParcelable(UCropNestedFragment$UCropNestedFragmentData$$Parcelable.class.getClassLoader()));
        data.setInputUri(parcel.readParcelable(UCropNestedFragment$UCropNestedFragmentData$$Parcelable.class.getClassLoader()));
        context.put(identity, data);
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
