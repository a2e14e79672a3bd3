/*
 * Carries a QuizSolution through an Android Parcel: its duration first, then its list of
 * question-answer pairs, each written and read by QuestionAnswerPair$$Parcelable. One
 * IdentityCollection is shared across a whole write or read pass, so an object met a second time
 * is stored only as its integer identity and comes back as the same instance. read must consume
 * values in exactly the order write emits them: identity, duration, list size, then each pair.
 */
package pl.obsalix.omnibus.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import pl.obsalix.omnibus.model.api.pojo.QuestionAnswerPair;
import pl.obsalix.omnibus.model.api.pojo.QuestionAnswerPair$$Parcelable;

public class QuizSolution$$Parcelable
        implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.QuizSolution> {

    private pl.obsalix.omnibus.model.api.QuizSolution quizSolution;

    public QuizSolution$$Parcelable(pl.obsalix.omnibus.model.api.QuizSolution quizSolution) {
        this.quizSolution = quizSolution;
    }

    /**
     * Each createFromParcel call starts a fresh IdentityCollection, so identities never carry over
     * from one parcel to another.
     */
    public static final Parcelable.Creator<pl.obsalix.omnibus.model.api.QuizSolution$$Parcelable> CREATOR = new  Creator< pl.obsalix.omnibus.model.api.QuizSolution$$Parcelable>() {

        public pl.obsalix.omnibus.model.api.QuizSolution$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.obsalix.omnibus.model.api.QuizSolution$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public pl.obsalix.omnibus.model.api.QuizSolution$$Parcelable[] newArray(int size) {
            return new pl.obsalix.omnibus.model.api.QuizSolution$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        write(quizSolution, parcel, flag, new IdentityCollection());
    }

    /**
     * Rebuilds a QuizSolution from the parcel, or hands back the instance already restored under
     * the same identity in this pass.
     */
    public static pl.obsalix.omnibus.model.api.QuizSolution read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // The instance was already read from this parcel (or is still being built)
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((pl.obsalix.omnibus.model.api.QuizSolution) identityMap.get(identity));
        }
        // The empty object is stored under a reserved slot before its fields are read, so a nested
        // reference back to it during the list read can find it.
        int reservation = identityMap.reserve();
        pl.obsalix.omnibus.model.api.QuizSolution quizSolution = new QuizSolution();
        identityMap.put(reservation, quizSolution);
        // Same order as write: duration, then the list.
        quizSolution.duration = parcel.readLong();
        ArrayList<QuestionAnswerPair> list;
        int size = parcel.readInt();
        // write marks a null list with -1, so any negative size restores null rather than an empty
        // list.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<QuestionAnswerPair>(size);
            for (int i = 0; i < (size); i++) {
                // Pairs are read with the same identityMap, so a pair written twice comes back as
                // one shared object.
                QuestionAnswerPair pair = QuestionAnswerPair$$Parcelable.read(parcel, identityMap);
                list.add(pair);
            }
        }
        quizSolution.solution = list;
        // Registers the finished object under the identity read at the start.
        identityMap.put(identity, quizSolution);
        return quizSolution;
    }

    /**
     * identityMap must be the one used for the whole parcel; otherwise repeated objects are
     * written out in full again.
     */
    public static void write(pl.obsalix.omnibus.model.api.QuizSolution quizSolution, Parcel parcel, int flag, IdentityCollection identityMap) {
        int identity = identityMap.getKey(quizSolution);
        // Already written: only its identity goes into the parcel
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put hands out the next identity; writing it first is what lets read tell a new object
        // from a back-reference.
        identity = identityMap.put(quizSolution);
        parcel.writeInt(identity);
        parcel.writeLong(quizSolution.duration);
        // Example: a null list writes just -1; a list of three pairs writes 3, then three pair
        // records, or bare identities for pairs already written.
        if (quizSolution.solution == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(quizSolution.solution.size());
            for (QuestionAnswerPair pair: quizSolution.solution) {
                QuestionAnswerPair$$Parcelable.write(pair, parcel, flag, identityMap);
            }
        }
    }

    /**
     * Returns the wrapped solution, either the one passed to the constructor or the one rebuilt by
     * CREATOR.
     */
    public pl.obsalix.omnibus.model.api.QuizSolution getParcel() {
        return quizSolution;
    }
}
