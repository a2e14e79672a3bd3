/*
 * Carries an LWSHostWaitFragmentData through a Parcel, writing its fields in one fixed order and
 * reading them back in that same order. The class context, both users and each flashcard go
 * through their own wrappers, sharing one IdentityCollection. An object referenced twice in the
 * same pass is therefore written once and restored as one shared instance. The transient client
 * field is neither written nor read, so a restored instance always has a null client.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.common.ClassContext$$Parcelable;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard$$Parcelable;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser$$Parcelable;

@SuppressWarnings("unchecked")
public class LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LWSHostWaitFragment.LWSHostWaitFragmentData> {

    private LWSHostWaitFragment.LWSHostWaitFragmentData data;

    public static final Parcelable.Creator<LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable>() {
        @Override
        public LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable createFromParcel(Parcel parcel) {
            return new LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable(LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable[] newArray(int size) {
            return new LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable[size];
        }
    };

    public LWSHostWaitFragment$LWSHostWaitFragmentData$$Parcelable(LWSHostWaitFragment.LWSHostWaitFragmentData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(data, parcel, flags, new IdentityCollection());
    }

    public static void write(LWSHostWaitFragment.LWSHostWaitFragmentData data, Parcel parcel, int flags, IdentityCollection context) {
        // -1 means this instance is new in this pass; any other key is written alone, and read
        // resolves it from its collection.
        int identity = context.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id is written first and the fields after it. Because a Parcel holds no field
            // names, any change to this order must be mirrored exactly in read.
            parcel.writeInt(context.put(data));
            ClassContext$$Parcelable.write(data.classContext, parcel, flags, context);
            parcel.writeLong(data.flashcardSetId);
            LWSUser$$Parcelable.write(data.partner, parcel, flags, context);
            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(data.repeatOnlyUnlearned ? 1 : 0);
            parcel.writeLong(data.startTimeMs);
            parcel.writeInt(data.showAnswerSideFirst ? 1 : 0);
            // A null list is written as size -1 so read can restore null rather than an empty
            // list. An empty list writes size 0 and comes back as an empty ArrayList.
            if (data.flashcards == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(data.flashcards.size());
                // Each flashcard is written with the same context, so a flashcard that appears
                // twice in the list is written in full once and then only as its id.
                for (Flashcard flashcard : data.flashcards) {
                    Flashcard$$Parcelable.write(flashcard, parcel, flags, context);
                }
            }
            parcel.writeInt(data.isSpeakerMode ? 1 : 0);
            LWSUser$$Parcelable.write(data.my, parcel, flags, context);
            parcel.writeString(data.roomId);
        }
    }

    public static LWSHostWaitFragment.LWSHostWaitFragmentData read(Parcel parcel, IdentityCollection context) {
        int id = parcel.readInt();
        if (context.containsKey(id)) {
            // A reserved id belongs to an instance with no finished object stored for it, so
            // reading stops here rather than return it.
            if (context.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                    "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LWSHostWaitFragment.LWSHostWaitFragmentData)context.get(id);
        } else {
            // The empty data object is registered before the nested reads. A class context, user
            // or flashcard that refers back to it then resolves to this object.
            int assignedId = context.reserve();
            LWSHostWaitFragment.LWSHostWaitFragmentData data = new LWSHostWaitFragment.LWSHostWaitFragmentData();
            context.put(assignedId, data);
            data.classContext = ClassContext$$Parcelable.read(parcel, context);
            data.flashcardSetId = parcel.readLong();
            data.partner = LWSUser$$Parcelable.read(parcel, context);
            data.repeatOnlyUnlearned = parcel.readInt() == 1;
            data.startTimeMs = parcel.readLong();
            data.showAnswerSideFirst = parcel.readInt() == 1;
            // Any negative size, which write uses only for -1, restores the list as null. A size
            // of 3 reads exactly three flashcards into a new list.
            int size = parcel.readInt();
            List<Flashcard> flashcardList;
            if (size < 0) {
                flashcardList = null;
            } else {
                flashcardList = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    flashcardList.add(Flashcard$$Parcelable.read(parcel, context));
                }
            }
            data.flashcards = flashcardList;
            data.isSpeakerMode = parcel.readInt() == 1;
            data.my = LWSUser$$Parcelable.read(parcel, context);
            data.roomId = parcel.readString();
            // The object is stored under the writer's id, so later references to that id in the
            // same parcel return this instance.
            context.put(id, data);
            return data;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LWSHostWaitFragment.LWSHostWaitFragmentData getParcel() {
        return data;
    }
}
