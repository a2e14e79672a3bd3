/*
 * Packs the pre-game wait data into an Android Parcel and back. It writes an identity id, then the
 * nested flashcard settings, then the room id. Only those two fields travel, and the client is
 * never written, so a restored object has a null client. The nested settings go through
 * LearnFlashcardSettings$$Parcelable with the same IdentityCollection, so ids stay unique across
 * the whole object graph in one parcel.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings$$Parcelable;

public class LWSPreGameWaitFragment$LWSPreGameWaitFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LWSPreGameWaitFragment.LWSPreGameWaitFragmentData> {

    private LWSPreGameWaitFragment.LWSPreGameWaitFragmentData data;

    public LWSPreGameWaitFragment$LWSPreGameWaitFragmentData$$Parcelable(LWSPreGameWaitFragment.LWSPreGameWaitFragmentData data) {
        this.data = data;
    }

    /**
     * Uses the same id protocol as write. A known id returns the stored instance, and a reserved
     * id signals a cycle during construction and throws. A new id builds a fresh object.
     */
    public static LWSPreGameWaitFragment.LWSPreGameWaitFragmentData read(Parcel source, IdentityCollection context) {
        final int id = source.readInt();
        if (context.containsKey(id)) {
            if (context.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LWSPreGameWaitFragment.LWSPreGameWaitFragmentData) context.get(id);
            }
        } else {
            final int reservedId = context.reserve();
            final LWSPreGameWaitFragment.LWSPreGameWaitFragmentData instance = new LWSPreGameWaitFragment.LWSPreGameWaitFragmentData();
            // The half-built instance is placed under a reserved slot before the nested settings
            // are read. It is stored under the parcel id only after all fields are filled.
            context.put(reservedId, instance);
            // Settings are read first to match write's order. Reading roomId before them would
            // misalign the stream.
            instance.settings = LearnFlashcardSettings$$Parcelable.read(source, context);
            instance.roomId = source.readString();
            context.put(id, instance);
            return instance;
        }
    }

    public static void write(LWSPreGameWaitFragment.LWSPreGameWaitFragmentData instance, Parcel dest, int flags, IdentityCollection context) {
        // A value of -1 means this instance has not yet been written in this context.
        final int existingId = context.getKey(instance);
        if (existingId != -1) {
            dest.writeInt(existingId);
        } else {
            final int id = context.put(instance);
            dest.writeInt(id);
            // Passes the same context down, so a settings object shared elsewhere in the parcel is
            // written once and referenced by id after that.
            LearnFlashcardSettings$$Parcelable.write(instance.settings, dest, flags, context);
            dest.writeString(instance.roomId);
        }
    }

    @Override
    public LWSPreGameWaitFragment.LWSPreGameWaitFragmentData getParcel() {
        return this.data;
    }

    public static final Creator<LWSPreGameWaitFragment$LWSPreGameWaitFragmentData$$Parcelable> CREATOR = new Creator<LWSPreGameWaitFragment$LWSPreGameWaitFragmentData$$Parcelable>() {
        @Override
        public LWSPreGameWaitFragment$LWSPreGameWaitFragmentData$$Parcelable createFromParcel(Parcel source) {
            return new LWSPreGameWaitFragment$LWSPreGameWaitFragmentData$$Parcelable(read(source, new IdentityCollection()));
        }

        @Override
        public LWSPreGameWaitFragment$LWSPreGameWaitFragmentData$$Parcelable[] newArray(int size) {
            return new LWSPreGameWaitFragment$LWSPreGameWaitFragmentData$$Parcelable[size];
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
