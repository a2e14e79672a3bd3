/*
 * Flattens a partner-rejection data object into an Android Parcel and rebuilds it. Each object is
 * written as an integer identity id followed by the friend name and avatar id. The static write
 * and read methods share one IdentityCollection per top-level call. An instance met again within
 * the same parcel is therefore written as its id alone and restored as the same object.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LWSPartnerRejectedFragment$LWSPartnerRejectedFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData> {

    private LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData data;

    public LWSPartnerRejectedFragment$LWSPartnerRejectedFragmentData$$Parcelable(LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData data) {
        this.data = data;
    }

    /**
     * Reads the id first and branches on it. An id already in the context returns the earlier
     * instance. An id that is only reserved means the object is being built inside its own read,
     * which cannot be resolved, so it throws.
     */
    public static LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData read(Parcel source, IdentityCollection context) {
        final int id = source.readInt();
        if (context.containsKey(id)) {
            if (context.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData) context.get(id);
            }
        } else {
            // The new instance is stored under a reserved slot before its fields are read. It is
            // stored again under the parcel's id only once it is complete.
            final int reservedId = context.reserve();
            final LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData instance = new LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData();
            context.put(reservedId, instance);
            // Fields must be read in the same order that write emits them: the string first, then
            // the long.
            instance.friendName = source.readString();
            instance.friendAvatarId = source.readLong();
            context.put(id, instance);
            return instance;
        }
    }

    public static void write(LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData instance, Parcel dest, int flags, IdentityCollection context) {
        // getKey yields -1 for an instance not yet written in this context. For example, writing
        // one object twice with the same context emits id, name and avatar the first time and just
        // the id the second time.
        final int existingId = context.getKey(instance);
        if (existingId != -1) {
            dest.writeInt(existingId);
        } else {
            final int id = context.put(instance);
            dest.writeInt(id);
            dest.writeString(instance.friendName);
            dest.writeLong(instance.friendAvatarId);
        }
    }

    @Override
    public LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData getParcel() {
        return this.data;
    }

    public static final Creator<LWSPartnerRejectedFragment$LWSPartnerRejectedFragmentData$$Parcelable> CREATOR = new Creator<LWSPartnerRejectedFragment$LWSPartnerRejectedFragmentData$$Parcelable>() {
        @Override
        public LWSPartnerRejectedFragment$LWSPartnerRejectedFragmentData$$Parcelable createFromParcel(Parcel source) {
            // Each unparcel starts with a fresh IdentityCollection, so ids are shared only within
            // one parcel.
            return new LWSPartnerRejectedFragment$LWSPartnerRejectedFragmentData$$Parcelable(read(source, new IdentityCollection()));
        }

        @Override
        public LWSPartnerRejectedFragment$LWSPartnerRejectedFragmentData$$Parcelable[] newArray(int size) {
            return new LWSPartnerRejectedFragment$LWSPartnerRejectedFragmentData$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(data, dest, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
