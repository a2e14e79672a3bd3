/*
 * Lets a QuizPreview travel through an Android Parcel by way of the Parceler library. write
 * records an identity key and, for an instance not yet seen, its eight fields in a fixed order.
 * read takes them back in exactly that order, so adding or moving a field needs the same change in
 * both. A repeated instance is written as its key alone and read back as the same object.
 */
package pl.obsalix.omnibus.model.api.pojo.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

public class QuizPreview$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview> {

    private pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview quizPreview;

    public QuizPreview$$Parcelable(pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview quizPreview) {
        this.quizPreview = quizPreview;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(quizPreview, parcel, flags, new IdentityCollection());
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview quizPreview,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(quizPreview);
        if (identity == (-1)) {
            parcel.writeInt(identityMap.put(quizPreview));
            // The boolean goes as an int, 1 for true and 0 for false.
            parcel.writeInt(quizPreview.hasDiamond ? 1 : 0);
            parcel.writeLong(quizPreview.trainingId);
            parcel.writeInt(quizPreview.maxQuestions);
            parcel.writeString(quizPreview.author);
            parcel.writeString(quizPreview.title);
            parcel.writeInt(quizPreview.solvedQuestions);
            parcel.writeLong(quizPreview.id);
            ContentType type = quizPreview.type;
            // The enum travels by constant name, and null is written as a null string so read can
            // restore it as null.
            parcel.writeString(type == null ? null : type.name());
            return;
        }
        // Only the key is written for an instance already recorded in this pass.
        parcel.writeInt(identity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static public pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A still reserved key means the object is mid-build, so the reference cannot be
            // resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        // The no-argument constructor sets type to QUIZ, but the value read below replaces it,
        // null included.
        pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview quizPreview = new pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview();
        identityMap.put(reservation, quizPreview);
        // Only exactly 1 reads as true; 0 or any other value gives false.
        boolean hasDiamond = parcel.readInt() == 1;
        quizPreview.hasDiamond = hasDiamond;
        long trainingId = parcel.readLong();
        quizPreview.trainingId = trainingId;
        int maxQuestions = parcel.readInt();
        quizPreview.maxQuestions = maxQuestions;
        String author = parcel.readString();
        quizPreview.author = author;
        String title = parcel.readString();
        quizPreview.title = title;
        int solvedQuestions = parcel.readInt();
        quizPreview.solvedQuestions = solvedQuestions;
        long id = parcel.readLong();
        quizPreview.id = id;
        String typeName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException when the name is not a ContentType
        // constant.
        quizPreview.type = typeName == null ? null : Enum.valueOf(
                ContentType.class, typeName);
        // The object is also registered under its written key, so later references to that key
        // resolve to this object.
        identityMap.put(identity, quizPreview);
        return quizPreview;
    }

    @Override
    public pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview getParcel() {
        return quizPreview;
    }

    public static final Creator<QuizPreview$$Parcelable> CREATOR = new Creator<QuizPreview$$Parcelable>() {
        @Override
        public QuizPreview$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so keys are shared only
            // within one parcel pass.
            return new QuizPreview$$Parcelable(QuizPreview$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public QuizPreview$$Parcelable[] newArray(int size) {
            return new QuizPreview$$Parcelable[size];
        }
    };

}
