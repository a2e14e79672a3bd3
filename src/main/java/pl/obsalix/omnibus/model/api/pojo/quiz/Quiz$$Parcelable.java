/*
 * Lets a Quiz travel through an Android Parcel by way of the Parceler library. write puts down an
 * identity key and, when it first sees an instance, the question count followed by each question
 * through Question$$Parcelable. Both share one IdentityCollection, so an object that appears more
 * than once is written once. read takes the values back in the same order and returns the already
 * built instance when a key repeats.
 */
package pl.obsalix.omnibus.model.api.pojo.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.Question;
import pl.obsalix.omnibus.model.api.pojo.Question$$Parcelable;

public class Quiz$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.quiz.Quiz> {

    private pl.obsalix.omnibus.model.api.pojo.quiz.Quiz quiz;

    public Quiz$$Parcelable(pl.obsalix.omnibus.model.api.pojo.quiz.Quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(quiz, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.quiz.Quiz quiz, Parcel parcel, int flags,
            IdentityCollection identityMap) {
        int identity = identityMap.getKey(quiz);
        // getKey yields -1 for an instance not yet recorded. put records it and returns a new key,
        // which is written so read can register the rebuilt object under it.
        if (identity == (-1)) {
            parcel.writeInt(identityMap.put(quiz));
            List questions = quiz.questions;
            if (questions == null) {
                // -1 marks a null list so read can tell it from an empty one, which writes size 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(questions.size());
                for (Question question : quiz.questions) {
                    Question$$Parcelable.write(question, parcel, flags, identityMap);
                }
            }
            return;
        }
        // A quiz already written in this pass costs only its key.
        parcel.writeInt(identity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static public pl.obsalix.omnibus.model.api.pojo.quiz.Quiz read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved means its object is still being built, so the
            // reference cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((pl.obsalix.omnibus.model.api.pojo.quiz.Quiz) identityMap.get(identity));
        }
        // The new quiz is registered under a reservation before its questions are read, and under
        // its written key once they are done.
        int reservation = identityMap.reserve();
        pl.obsalix.omnibus.model.api.pojo.quiz.Quiz quiz = new pl.obsalix.omnibus.model.api.pojo.quiz.Quiz();
        identityMap.put(reservation, quiz);
        int size = parcel.readInt();
        List questions;
        // Any negative size, such as the -1 from write, gives a null list. Size 2 gives a list of
        // two questions in the order they were written.
        if (size < 0) {
            questions = null;
        } else {
            questions = new ArrayList<Question>(size);
            int i = 0;
            for (; i < size; i++) {
                questions.add(Question$$Parcelable.read(parcel, identityMap));
            }
        }
        quiz.questions = questions;
        identityMap.put(identity, quiz);
        return quiz;
    }

    @Override
    public pl.obsalix.omnibus.model.api.pojo.quiz.Quiz getParcel() {
        return quiz;
    }

    public static final Creator<Quiz$$Parcelable> CREATOR = new Creator<Quiz$$Parcelable>() {
        @Override
        public Quiz$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, as writeToParcel does for
            // each write.
            return new Quiz$$Parcelable(Quiz$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Quiz$$Parcelable[] newArray(int size) {
            return new Quiz$$Parcelable[size];
        }
    };

}
