/*
 * Wraps a QuestionAnswerPair as an Android Parcelable. write emits an int identity and then, for a
 * first occurrence, the answer id followed by the question id. read consumes the same three values
 * in that order. The class declares the two ids the other way round, so changing the order on only
 * one side would silently swap them.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class QuestionAnswerPair$$Parcelable
    implements Parcelable, ParcelWrapper<QuestionAnswerPair>
{

    private QuestionAnswerPair questionAnswerPair;

    public QuestionAnswerPair$$Parcelable(QuestionAnswerPair value) {
        questionAnswerPair = value;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(questionAnswerPair, parcel,  flags,  new IdentityCollection());
    }

    public static void write(QuestionAnswerPair pair, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means this pair has not yet been written to this IdentityCollection.
        // Otherwise only its identity is written, and the reader reuses the earlier instance.
        int identity = identityMap .getKey(pair);
        if (identity!= -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(pair));
            parcel .writeLong(pair.answerId);
            parcel .writeLong(pair.questionId);
        }
    }

    public static QuestionAnswerPair read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A reserved identity means the pair is still being read, so reading stops with an
        // exception reporting an instance loop.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((QuestionAnswerPair) identityMap .get(identity));
        }
        // held under a reserved id while being read, so a reference back to it is detected as a loop
        int reservation = identityMap .reserve();
        QuestionAnswerPair pair = new QuestionAnswerPair();
        identityMap .put((reservation), pair);
        pair.answerId = parcel .readLong();
        pair.questionId = parcel .readLong();
        identityMap .put((identity),  pair);
        return  pair;
    }

    public QuestionAnswerPair getParcel() {
        return questionAnswerPair;
    }

    public final static Parcelable.Creator<QuestionAnswerPair$$Parcelable> CREATOR = new Parcelable.Creator<QuestionAnswerPair$$Parcelable>() {


                public QuestionAnswerPair$$Parcelable createFromParcel(Parcel parcel) {
                    // A fresh IdentityCollection for each parcel mirrors writeToParcel, so
                    // identities from separate parcels never mix.
                    return new QuestionAnswerPair$$Parcelable(read(parcel,  new IdentityCollection()));
                }

                public QuestionAnswerPair$$Parcelable[] newArray(int size) {
                    return new QuestionAnswerPair$$Parcelable[size] ;
                }

    };

}
