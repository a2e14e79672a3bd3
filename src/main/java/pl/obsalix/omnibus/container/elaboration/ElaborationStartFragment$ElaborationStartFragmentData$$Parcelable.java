/*
 * Writes an ElaborationStartFragmentData into an Android Parcel and rebuilds it, so the fragment's
 * arguments can travel in bundles. Both directions share an IdentityCollection, which gives each
 * object an integer key. An instance met again is written as its key only, and it is read back as
 * the same object. write and read must keep the same order: identity key, class context,
 * elaboration id as a long, then the favourite flag as an int.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.common.ClassContext$$Parcelable;

public class ElaborationStartFragment$ElaborationStartFragmentData$$Parcelable implements Parcelable, ParcelWrapper<ElaborationStartFragment.ElaborationStartFragmentData> {
    private ElaborationStartFragment.ElaborationStartFragmentData data;

    public static final Creator<ElaborationStartFragment$ElaborationStartFragmentData$$Parcelable> CREATOR =
            new Creator<ElaborationStartFragment$ElaborationStartFragmentData$$Parcelable>() {
                @Override
                public ElaborationStartFragment$ElaborationStartFragmentData$$Parcelable createFromParcel(Parcel parcel) {
                    return new ElaborationStartFragment$ElaborationStartFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public ElaborationStartFragment$ElaborationStartFragmentData$$Parcelable[] newArray(int size) {
                    return new ElaborationStartFragment$ElaborationStartFragmentData$$Parcelable[size];
                }
            };

    public ElaborationStartFragment$ElaborationStartFragmentData$$Parcelable(ElaborationStartFragment.ElaborationStartFragmentData data) {
        this.data = data;
    }

    @Override
    public ElaborationStartFragment.ElaborationStartFragmentData getParcel() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(data, parcel, flags, new IdentityCollection());
    }

    public static void write(ElaborationStartFragment.ElaborationStartFragmentData data, Parcel parcel, int flags,
            IdentityCollection context) {
        // getKey returns -1 for an object not yet written in this pass; otherwise only its
        // existing key goes into the parcel.
        int identity = context.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, which is written before the fields so that read can look it
            // up first.
            parcel.writeInt(context.put(data));
            ClassContext$$Parcelable.write(data.classContext, parcel, flags, context);
            parcel.writeLong(data.elaborationId);
            // The boolean is stored as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(data.markAsFavoriteOnLoginSuccess ? 1 : 0);
        }
    }

    public static ElaborationStartFragment.ElaborationStartFragmentData read(Parcel parcel, IdentityCollection context) {
        int identity = parcel.readInt();
        // A known key means the object was already rebuilt earlier in this parcel, so the same
        // instance is returned.
        if (context.containsKey(identity)) {
            // A key that is still only reserved belongs to an object whose read has not finished,
            // so returning it would form a loop and reading stops with an exception.
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ElaborationStartFragment.ElaborationStartFragmentData) context.get(identity);
        } else {
            // The slot is reserved and filled with the new instance before the nested class
            // context is read, so references back to it from inside that context resolve to this
            // instance.
            int id = context.reserve();
            ElaborationStartFragment.ElaborationStartFragmentData data_ = new ElaborationStartFragment.ElaborationStartFragmentData();
            context.put(id, data_);
            data_.classContext = ClassContext$$Parcelable.read(parcel, context);
            data_.elaborationId = parcel.readLong();
            data_.markAsFavoriteOnLoginSuccess = parcel.readInt() == 1;
            // Registers the finished instance under the key taken from the parcel, so later
            // references to that key return it.
            context.put(identity, data_);
            return data_;
        }
    }
}
