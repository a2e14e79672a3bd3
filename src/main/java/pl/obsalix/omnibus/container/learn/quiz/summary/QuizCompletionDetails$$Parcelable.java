/*
 * Writes a QuizCompletionDetails into an Android Parcel and reads it back, using Parceler's
 * IdentityCollection to track instances. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those methods must keep
 * the same field order: identity key, duration, list size or -1, then one PackedQuestion record
 * per element. PackedQuestion$$Parcelable receives the same context, so an object reached twice
 * within one parcel is written in full only once.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "all"})
public class QuizCompletionDetails$$Parcelable
    implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails>
{

    // The wrapped object: getParcel returns it and writeToParcel serialises it.
    private pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails quizCompletionDetails$$0;

    public final static Creator<QuizCompletionDetails$$Parcelable> CREATOR = new Creator<QuizCompletionDetails$$Parcelable>() {


        @Override
        public QuizCompletionDetails$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read gets its own IdentityCollection, so identity keys are only
            // matched within one parcel.
            return new QuizCompletionDetails$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public QuizCompletionDetails$$Parcelable[] newArray(int size) {
            return new QuizCompletionDetails$$Parcelable[size];
        }
    }
    ;

    public QuizCompletionDetails$$Parcelable(pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails quizCompletionDetails$$2) {
        quizCompletionDetails$$0 = quizCompletionDetails$$2;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(quizCompletionDetails$$0, parcel$$0, flags, new IdentityCollection());
    }

    // The first int is always an identity key; the other fields follow only the first time this
    // instance is met in parcelContext$$0.
    public static void write(pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails quizCompletionDetails$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
        int identity$$0 = parcelContext$$0 .getKey(quizCompletionDetails$$1);
        // The instance was already written into this parcel, so only its key goes out and the
        // reader resolves it to the same object.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, so later references to it inside
            // the same parcel shrink to a single int.
            parcel$$1.writeInt(parcelContext$$0 .put(quizCompletionDetails$$1));
            parcel$$1.writeLong(quizCompletionDetails$$1 .duration);
            List<pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion> packedQuestions$$0 = quizCompletionDetails$$1 .packedQuestions;
            if (packedQuestions$$0 == null) {
                // -1 marks a null list, which read turns back into null rather than into an empty
                // list.
                parcel$$1.writeInt(-1);
            } else {
                // The size goes before the elements; for a list of 2 the parcel gets 2 followed by
                // two PackedQuestion records.
                parcel$$1.writeInt(packedQuestions$$0 .size());
                for (pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion packedQuestion$$0 : quizCompletionDetails$$1 .packedQuestions) {
                    pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion$$Parcelable.write(packedQuestion$$0, parcel$$1, flags$$0, parcelContext$$0);
                }
            }
        }
    }

    public static pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
        java.util.ArrayList<pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion> list$$1;
        // Mirrors write: the key is read first to decide whether a full record or only a
        // back-reference follows.
        int identity$$1 = parcel$$3.readInt();
        if (parcelContext$$1 .containsKey(identity$$1)) {
            // A key that is still reserved belongs to an object whose fields are still being read,
            // so returning it would hand out a half-built instance.
            if (parcelContext$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The key was seen earlier in this parcel, so the object built then is returned and
            // shared references stay shared.
            return ((pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails) parcelContext$$1 .get(identity$$1));
        } else {
            // The empty object is registered under a reserved key before its fields are read, so
            // nested reads that meet it can detect the loop above.
            int identity$$2 = parcelContext$$1 .reserve();
            pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails quizCompletionDetails$$3 = new pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails();
            parcelContext$$1 .put(identity$$2, quizCompletionDetails$$3);
            // Must come before the list count, in the same order write used.
            quizCompletionDetails$$3 .duration = parcel$$3.readLong();
            int int$$1 = parcel$$3.readInt();
            // Any negative count, including the -1 written for null, yields a null list.
            if (int$$1 < 0) {
                list$$1 = null;
            } else {
                // The list is sized to the count read, so 3 elements allocate room for exactly 3.
                list$$1 = new java.util.ArrayList<pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion>(int$$1);
                int int$$0 = 0;

                for (; int$$0 < int$$1; int$$0++) {
                    list$$1 .add(pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion$$Parcelable.read(parcel$$3, parcelContext$$1));
                }
            }
            quizCompletionDetails$$3 .packedQuestions = list$$1;
            // Stores the finished object under the key read from the parcel, so later
            // back-references to that key resolve to it.
            parcelContext$$1 .put(identity$$1, quizCompletionDetails$$3);
            return quizCompletionDetails$$3;
        }
    }

    @Override
    public pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails getParcel() {
        return quizCompletionDetails$$0;
    }

}
