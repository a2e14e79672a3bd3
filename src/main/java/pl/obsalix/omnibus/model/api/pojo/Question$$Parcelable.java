/*
 * Wraps a Question as an Android Parcelable. write emits an int identity and then, for a first
 * occurrence, imageId, the correct flag, the answers list, id and body in that order. read
 * consumes the same order into a new Question. Answers are handed to Answer$$Parcelable with the
 * shared IdentityCollection, so an Answer instance that appears twice in the graph is written once
 * and restored as one object.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Question$$Parcelable
    implements Parcelable, ParcelWrapper<Question>
{

    private Question question;

    public Question$$Parcelable(Question value) {
        question = value;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(question, parcel,  flags,  new IdentityCollection());
    }

    public static void write(Question question, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(question);
        if (identity!= -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(question));
            parcel .writeLong(question.imageId);
            parcel .writeInt(question.correct?  1 : 0);
            // A null list is marked with a count of -1 so it reads back as null. An empty list
            // writes 0 and reads back as an empty ArrayList.
            if (question.answers == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(question.answers .size());
                // For two answers this writes 2 followed by each answer's encoding. An answer
                // already seen earlier in this parcel writes only its identity int.
                for (Iterator iterator = question.answers.iterator(); iterator .hasNext();) {
                    Answer answer = ((Answer) iterator .next());
                    Answer$$Parcelable.write(answer, parcel,  flags,  identityMap);
                }
            }
            parcel .writeLong(question.id);
            parcel .writeString(question.body);
        }
    }

    public static Question read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Question) identityMap .get(identity));
        }
        // held under a reserved id while being read, so a reference back to it is detected as a loop
        int reservation = identityMap .reserve();
        Question question = new Question();
        identityMap .put((reservation), question);
        question.imageId = parcel .readLong();
        question.correct = (parcel .readInt()== 1);
        int answerCount = parcel .readInt();
        List<Answer> answers;
        // Any negative count restores null, matching the -1 written for a null list.
        if (answerCount < 0) {
            answers = null;
        } else {
            // The list is sized to the count, so adding answerCount items needs no resizing.
            answers = new ArrayList<Answer>(answerCount);
            for (int i = 0; i < answerCount; i++) {
                answers .add(Answer$$Parcelable.read(parcel, identityMap));
            }
        }
        question.answers = answers;
        question.id = parcel .readLong();
        // body may be null, and writeString and readString carry a null through unchanged.
        question.body = parcel .readString();
        // Once all fields are read, the object is registered under the parcel's identity so later
        // references to it resolve to this instance.
        identityMap .put((identity),  question);
        return  question;
    }

    public Question getParcel() {
        return question;
    }

    public final static Parcelable.Creator<Question$$Parcelable> CREATOR = new Parcelable.Creator<Question$$Parcelable>() {


                public Question$$Parcelable createFromParcel(Parcel parcel) {
                    return new Question$$Parcelable(read(parcel,  new IdentityCollection()));
                }

                public Question$$Parcelable[] newArray(int size) {
                    return new Question$$Parcelable[size] ;
                }

    };

}
