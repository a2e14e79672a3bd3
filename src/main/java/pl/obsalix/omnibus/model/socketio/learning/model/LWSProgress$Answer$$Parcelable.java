/*
 * Converts an LWSProgress.Answer to and from an Android Parcel with the same identity scheme as
 * the progress wrapper, so a repeated answer instance is written once and then only as a key.
 * Fields go out as identity, correct, id, myAnswer, correctAnswer, enabled, order, and read takes
 * them in the same order; LWSProgress$$Parcelable calls the static write and read for each list
 * element with its shared IdentityCollection.
 */
package pl.obsalix.omnibus.model.socketio.learning.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel Wrapper for {@link LWSProgress.Answer}
 */
public class LWSProgress$Answer$$Parcelable
        implements Parcelable, ParcelWrapper<LWSProgress.Answer> {

    private LWSProgress.Answer answer;

    public LWSProgress$Answer$$Parcelable(LWSProgress.Answer answer) {
        this.answer = answer;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(answer, parcel, flags, new IdentityCollection());
    }

    public static void write(LWSProgress.Answer answer, Parcel parcel, int flags, IdentityCollection parcelContext) {
        int identity = parcelContext.getKey(answer);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(parcelContext.put(answer));
        // Primitive booleans are written as 1 or 0; on read only 1 maps to true, so any other int
        // becomes false.
        parcel.writeInt(answer.isCorrect() ? 1 : 0);
        parcel.writeLong(answer.getId()
        );
        // The nullable Boolean takes two ints when set, a marker 1 then 1 or 0: false is written
        // as 1,0 and null as -1 alone.
        if (answer.getMyAnswer() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(answer.getMyAnswer() ? 1 : 0);
        }
        parcel.writeInt(answer.isCorrectAnswer() ? 1 : 0);
        parcel.writeInt(answer.isEnabled() ? 1 : 0);
        parcel.writeInt(answer.getOrder()
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LWSProgress.Answer getParcel() {
        return answer;
    }

    public static final Parcelable.Creator<LWSProgress$Answer$$Parcelable> CREATOR = new Parcelable.Creator<LWSProgress$Answer$$Parcelable>() {
        @Override
        public LWSProgress$Answer$$Parcelable createFromParcel(Parcel parcel) {
            return new LWSProgress$Answer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LWSProgress$Answer$$Parcelable[] newArray(int size) {
            return new LWSProgress$Answer$$Parcelable[size];
        }
    };

    public static LWSProgress.Answer read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        // A known identity returns the answer already read; if that key is still reserved the
        // answer is mid-read and an exception stops the loop.
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LWSProgress.Answer) parcelContext.get(identity);
        }
        LWSProgress.Answer answer = new LWSProgress.Answer();
        // Registered under a reserved key before its fields are read, then stored under the
        // parcel's identity at the end.
        int key = parcelContext.reserve();
        parcelContext.put(key, answer);
        int i;
        boolean correct;
        i = parcel.readInt();
        correct = i == 1;
        answer.setCorrect(correct);
        answer.setId(parcel.readLong());
        Boolean myAnswer;
        i = parcel.readInt();
        if (i < 0) {
            myAnswer = null;
        } else {
            myAnswer = parcel.readInt() == 1;
        }
        answer.setMyAnswer(myAnswer);
        boolean correctAnswer;
        i = parcel.readInt();
        correctAnswer = i == 1;
        answer.setCorrectAnswer(correctAnswer);
        boolean enabled;
        i = parcel.readInt();
        enabled = i == 1;
        answer.setEnabled(enabled);
        answer.setOrder(parcel.readInt());
        LWSProgress.Answer result = answer;
        parcelContext.put(identity, result);
        return result;
    }

}
