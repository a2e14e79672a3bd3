/*
 * Flattens a question-screen data object into an Android Parcel and rebuilds it, using an identity
 * table so that an object reached twice is written once and later occurrences are stored as its
 * key. For a new object, write emits the key and then the quiz, class context, quiz id and game
 * data in that fixed order, and read consumes that same order, so the two methods must change
 * together. The CREATOR and writeToParcel each start a fresh identity table, while the static
 * methods share the caller's table with nested wrappers.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.common.ClassContext$$Parcelable;
import pl.obsalix.omnibus.model.api.pojo.quiz.Quiz$$Parcelable;

public class LearnQuizQuestionFragment$LearnQuizQuestionFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnQuizQuestionFragment.LearnQuizQuestionFragmentData> {

    /**
     * The wrapped object; getParcel hands back this same reference.
     */
    private LearnQuizQuestionFragment.LearnQuizQuestionFragmentData learnQuizQuestionFragmentData$$0;

    public LearnQuizQuestionFragment$LearnQuizQuestionFragmentData$$Parcelable(LearnQuizQuestionFragment.LearnQuizQuestionFragmentData learnQuizQuestionFragmentData$$2) {
        learnQuizQuestionFragmentData$$0 = learnQuizQuestionFragmentData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(learnQuizQuestionFragmentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LearnQuizQuestionFragment.LearnQuizQuestionFragmentData learnQuizQuestionFragmentData$$1, Parcel parcel$$3, int flags$$1, IdentityCollection parcelContext$$1) {
        // getKey returns -1 for an object not yet written into this parcel; any other value means
        // only its key is written, as a back reference.
        int identity$$1 = parcelContext$$1.getKey(learnQuizQuestionFragmentData$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // Registering before the fields are written lets nested writers that reach this same
            // object emit just its key instead of recursing.
            int identity$$2 = parcelContext$$1.put(learnQuizQuestionFragmentData$$1);
            parcel$$3.writeInt(identity$$2);
            Quiz$$Parcelable.write(learnQuizQuestionFragmentData$$1.quiz, parcel$$3, flags$$1, parcelContext$$1);
            ClassContext$$Parcelable.write(learnQuizQuestionFragmentData$$1.classContext, parcel$$3, flags$$1, parcelContext$$1);
            parcel$$3.writeLong(learnQuizQuestionFragmentData$$1.quizId);
            QuizGameData$$Parcelable.write(learnQuizQuestionFragmentData$$1.quizGameData, parcel$$3, flags$$1, parcelContext$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LearnQuizQuestionFragment.LearnQuizQuestionFragmentData getParcel() {
        return learnQuizQuestionFragmentData$$0;
    }

    public static final Parcelable.Creator<LearnQuizQuestionFragment$LearnQuizQuestionFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnQuizQuestionFragment$LearnQuizQuestionFragmentData$$Parcelable>() {
        @Override
        public LearnQuizQuestionFragment$LearnQuizQuestionFragmentData$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new LearnQuizQuestionFragment$LearnQuizQuestionFragmentData$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public LearnQuizQuestionFragment$LearnQuizQuestionFragmentData$$Parcelable[] newArray(int size) {
            return new LearnQuizQuestionFragment$LearnQuizQuestionFragmentData$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: reads the key, then either returns an already rebuilt object for a known key
     * or reads the four fields for a new one.
     */
    public static LearnQuizQuestionFragment.LearnQuizQuestionFragmentData read(Parcel parcel$$8, IdentityCollection parcelContext$$3) {
        int identity = parcel$$8.readInt();
        if (parcelContext$$3.containsKey(identity)) {
            // A key that is only reserved belongs to an object still being built, so a reference
            // to it cannot be resolved.
            if (parcelContext$$3.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LearnQuizQuestionFragment.LearnQuizQuestionFragmentData) parcelContext$$3.get(identity);
        }
        // The empty object is stored in a reserved slot before its fields are read, so nested
        // reads that point back at it get this instance.
        int reservation = parcelContext$$3.reserve();
        LearnQuizQuestionFragment.LearnQuizQuestionFragmentData data = new LearnQuizQuestionFragment.LearnQuizQuestionFragmentData();
        parcelContext$$3.put(reservation, data);
        data.quiz = Quiz$$Parcelable.read(parcel$$8, parcelContext$$3);
        data.classContext = ClassContext$$Parcelable.read(parcel$$8, parcelContext$$3);
        data.quizId = parcel$$8.readLong();
        data.quizGameData = QuizGameData$$Parcelable.read(parcel$$8, parcelContext$$3);
        // Also stores the object under the key read from the parcel, which later back references
        // in the stream use.
        parcelContext$$3.put(identity, data);
        return data;
    }
}
