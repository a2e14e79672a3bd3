/*
 * Lets the student-mode instruction screen's data object, a partner name and a question count,
 * travel through an Android Parcel. writeToParcel hands the wrapped object to the static write.
 * CREATOR.createFromParcel hands a fresh IdentityCollection to the static read, which rebuilds an
 * object from the same sequence: an identity int, then partnerName, then maxQuestion. The
 * IdentityCollection lets an object that appears more than once in one parcel be written once and
 * restored as one shared instance.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LearnFlashcardInstructionStudentModeFragment$LearnFlashcardInstructionStudentModeFragmentData$$Parcelable
    implements Parcelable, ParcelWrapper<LearnFlashcardInstructionStudentModeFragment .LearnFlashcardInstructionStudentModeFragmentData>
{

    /**
     * The wrapped data object, set only by the constructor and returned by getParcel;
     * writeToParcel serializes whatever it holds at call time.
     */
    private LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData learnFlashcardInstructionStudentModeFragmentData$$0;
    public final static Creator<LearnFlashcardInstructionStudentModeFragment$LearnFlashcardInstructionStudentModeFragmentData$$Parcelable > CREATOR = (new Creator<LearnFlashcardInstructionStudentModeFragment$LearnFlashcardInstructionStudentModeFragmentData$$Parcelable>() {


        @Override
        public LearnFlashcardInstructionStudentModeFragment$LearnFlashcardInstructionStudentModeFragmentData$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each parcel read starts with an empty IdentityCollection, so identities are resolved
            // only within that one parcel.
            return new LearnFlashcardInstructionStudentModeFragment$LearnFlashcardInstructionStudentModeFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LearnFlashcardInstructionStudentModeFragment$LearnFlashcardInstructionStudentModeFragmentData$$Parcelable[] newArray(int size) {
            return new LearnFlashcardInstructionStudentModeFragment$LearnFlashcardInstructionStudentModeFragmentData$$Parcelable[size] ;
        }

    }
    );

    public LearnFlashcardInstructionStudentModeFragment$LearnFlashcardInstructionStudentModeFragmentData$$Parcelable(LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData learnFlashcardInstructionStudentModeFragmentData$$2) {
        this.learnFlashcardInstructionStudentModeFragmentData$$0 = learnFlashcardInstructionStudentModeFragmentData$$2;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; only a string and an int are written.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(learnFlashcardInstructionStudentModeFragmentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        // The leading int is the identity the writer assigned; it is read first because it decides
        // whether any fields follow.
        int identity$$1 = parcel$$3 .readInt();
        // A known identity means this object was already rebuilt earlier in the same parcel and no
        // fields follow it; a reserved one means it is still being built, so returning it would
        // hand out a half-filled instance.
        if (identityCollection$$1 .containsKey(identity$$1)) {
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData) identityCollection$$1 .get(identity$$1);
        }
        // The instance is registered under a reserved identity while its fields are being read
        int reservation$$0 = identityCollection$$1 .reserve();
        LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData learnFlashcardInstructionStudentModeFragmentData$$4 = new LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData();
        identityCollection$$1 .put(reservation$$0, learnFlashcardInstructionStudentModeFragmentData$$4);
        // Fields must be read in exactly the order write emits them, string before int; if either
        // side changes order, the parcel is misread.
        learnFlashcardInstructionStudentModeFragmentData$$4 .partnerName = parcel$$3 .readString();
        learnFlashcardInstructionStudentModeFragmentData$$4 .maxQuestion = parcel$$3 .readInt();
        // Registering under the writer's identity makes any later occurrence of that identity in
        // the same parcel return this instance instead of reading fields.
        identityCollection$$1 .put(identity$$1, learnFlashcardInstructionStudentModeFragmentData$$4);
        return learnFlashcardInstructionStudentModeFragmentData$$4;
    }

    public static void write(LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData learnFlashcardInstructionStudentModeFragmentData$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
        // getKey gives -1 when this object has not yet been written with this IdentityCollection.
        int identity$$2 = identityCollection$$0 .getKey(learnFlashcardInstructionStudentModeFragmentData$$2);
        if (identity$$2 != -1) {
            // Repeat occurrence: only the identity is written, matching the branch in read that
            // returns the cached instance.
            parcel$$0 .writeInt(identity$$2);
        } else {
            // put assigns and returns a new identity, which goes ahead of the fields; writing the
            // same object twice yields id, partnerName, maxQuestion, then id alone.
            parcel$$0 .writeInt(identityCollection$$0 .put(learnFlashcardInstructionStudentModeFragmentData$$2));
            parcel$$0 .writeString(learnFlashcardInstructionStudentModeFragmentData$$2.partnerName);
            parcel$$0 .writeInt(learnFlashcardInstructionStudentModeFragmentData$$2.maxQuestion);
        }
    }

    @Override
    public LearnFlashcardInstructionStudentModeFragment.LearnFlashcardInstructionStudentModeFragmentData getParcel() {
        return learnFlashcardInstructionStudentModeFragmentData$$0;
    }

}
