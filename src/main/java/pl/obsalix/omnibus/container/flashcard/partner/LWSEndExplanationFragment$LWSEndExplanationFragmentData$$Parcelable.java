/*
 * Carries an LWSEndExplanationFragmentData across an Android Parcel by writing and reading its
 * friend name, avatar id and message id in one fixed order. write and read each take an
 * IdentityCollection that maps instances to integer ids. An object already written in the same
 * pass goes out as just its id and comes back as the same instance. writeToParcel and the CREATOR
 * each start with a fresh collection, so the writer and the reader count ids from the same
 * starting point.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LWSEndExplanationFragment.LWSEndExplanationFragmentData> {

    private LWSEndExplanationFragment.LWSEndExplanationFragmentData data;

    public static final Parcelable.Creator<LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable>() {
        @Override
        public LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            return new LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable(LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable[] newArray(int size) {
            return new LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable[size];
        }
    };

    public LWSEndExplanationFragment$LWSEndExplanationFragmentData$$Parcelable(LWSEndExplanationFragment.LWSEndExplanationFragmentData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(data, parcel, flags, new IdentityCollection());
    }

    public static void write(LWSEndExplanationFragment.LWSEndExplanationFragmentData data, Parcel parcel, int flags, IdentityCollection context) {
        // getKey gives -1 for an instance not yet written in this pass; any other value means only
        // that id is written, and read resolves it from its own collection.
        int identity = context.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next id, which is written before the fields so read can register the
            // instance under the same number. The fields then follow in exactly the order read
            // consumes them.
            parcel.writeInt(context.put(data));
            parcel.writeString(data.friendName);
            parcel.writeLong(data.friendAvatarId);
            parcel.writeInt(data.messageId);
        }
    }

    public static LWSEndExplanationFragment.LWSEndExplanationFragmentData read(Parcel parcel, IdentityCollection context) {
        int id = parcel.readInt();
        if (context.containsKey(id)) {
            // If the collection reports the id as only reserved, there is no finished instance to
            // hand back, so reading stops with an exception instead.
            if (context.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                    "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LWSEndExplanationFragment.LWSEndExplanationFragmentData)context.get(id);
        } else {
            // The empty instance is reserved and stored before its fields are read, so any nested
            // read that refers back to it finds it already registered.
            int assignedId = context.reserve();
            LWSEndExplanationFragment.LWSEndExplanationFragmentData data = new LWSEndExplanationFragment.LWSEndExplanationFragmentData();
            context.put(assignedId, data);
            data.friendName = parcel.readString();
            data.friendAvatarId = parcel.readLong();
            data.messageId = parcel.readInt();
            // The instance is also stored under the id the writer sent, so later references in the
            // parcel to that number resolve to this object.
            context.put(id, data);
            return data;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public LWSEndExplanationFragment.LWSEndExplanationFragmentData getParcel() {
        return data;
    }
}
