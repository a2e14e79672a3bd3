/*
 * Wraps the teacher-mode instruction screen's data, which holds only a question count, so it can
 * be put into and restored from an Android Parcel. writeToParcel passes the wrapped object and a
 * new IdentityCollection to write, which emits an identity int and then maxQuestion. CREATOR
 * passes a new IdentityCollection to read, which consumes the same two ints in that order.
 * Repeated references to one object within a parcel are written as the identity alone and restored
 * as one shared instance.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LearnFlashcardInstructionTeacherModeFragment$LearnFlashcardInstructionTeacherModeFragmentData$$Parcelable
    implements Parcelable, ParcelWrapper<LearnFlashcardInstructionTeacherModeFragment .LearnFlashcardInstructionTeacherModeFragmentData>
{

    /**
     * Held for writeToParcel and getParcel; set only through the constructor.
     */
    private LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData learnFlashcardInstructionTeacherModeFragmentData$$0;
    public final static Creator<LearnFlashcardInstructionTeacherModeFragment$LearnFlashcardInstructionTeacherModeFragmentData$$Parcelable > CREATOR = (new Creator<LearnFlashcardInstructionTeacherModeFragment$LearnFlashcardInstructionTeacherModeFragmentData$$Parcelable>() {


        @Override
        public LearnFlashcardInstructionTeacherModeFragment$LearnFlashcardInstructionTeacherModeFragmentData$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh IdentityCollection per parcel keeps identities local to that parcel.
            return new LearnFlashcardInstructionTeacherModeFragment$LearnFlashcardInstructionTeacherModeFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LearnFlashcardInstructionTeacherModeFragment$LearnFlashcardInstructionTeacherModeFragmentData$$Parcelable[] newArray(int size) {
            return new LearnFlashcardInstructionTeacherModeFragment$LearnFlashcardInstructionTeacherModeFragmentData$$Parcelable[size] ;
        }

    }
    );

    public LearnFlashcardInstructionTeacherModeFragment$LearnFlashcardInstructionTeacherModeFragmentData$$Parcelable(LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData learnFlashcardInstructionTeacherModeFragmentData$$2) {
        this.learnFlashcardInstructionTeacherModeFragmentData$$0 = learnFlashcardInstructionTeacherModeFragmentData$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(learnFlashcardInstructionTeacherModeFragmentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        // The identity comes first in the stream and decides whether maxQuestion follows it.
        int identity$$1 = parcel$$3 .readInt();
        // A known identity was already built earlier in this parcel, so nothing else is read; a
        // reserved one is still being built, so the loop cannot be resolved and the exception
        // below is thrown.
        if (identityCollection$$1 .containsKey(identity$$1)) {
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData) identityCollection$$1 .get(identity$$1);
        }
        // The instance is registered under a reserved identity while its fields are being read
        int reservation$$0 = identityCollection$$1 .reserve();
        LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData learnFlashcardInstructionTeacherModeFragmentData$$4 = new LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData();
        identityCollection$$1 .put(reservation$$0, learnFlashcardInstructionTeacherModeFragmentData$$4);
        // The only field; this read must stay in step with write, one int right after the
        // identity.
        learnFlashcardInstructionTeacherModeFragmentData$$4 .maxQuestion = parcel$$3 .readInt();
        // Later occurrences of this identity in the same parcel now return this instance.
        identityCollection$$1 .put(identity$$1, learnFlashcardInstructionTeacherModeFragmentData$$4);
        return learnFlashcardInstructionTeacherModeFragmentData$$4;
    }

    public static void write(LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData learnFlashcardInstructionTeacherModeFragmentData$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
        // -1 means the object has not yet been written with this IdentityCollection.
        int identity$$2 = identityCollection$$0 .getKey(learnFlashcardInstructionTeacherModeFragmentData$$2);
        if (identity$$2 != -1) {
            parcel$$0 .writeInt(identity$$2);
        } else {
            // The first occurrence writes a new id followed by maxQuestion; a second occurrence of
            // the same object writes only that id through the branch above.
            parcel$$0 .writeInt(identityCollection$$0 .put(learnFlashcardInstructionTeacherModeFragmentData$$2));
            parcel$$0 .writeInt(learnFlashcardInstructionTeacherModeFragmentData$$2.maxQuestion);
        }
    }

    @Override
    public LearnFlashcardInstructionTeacherModeFragment.LearnFlashcardInstructionTeacherModeFragmentData getParcel() {
        // Returns the same reference that was wrapped or read.
        return learnFlashcardInstructionTeacherModeFragmentData$$0;
    }

}
