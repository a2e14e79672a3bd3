/*
 * Carries an AnswerSummary through an Android Parcel as a question id and a correctness flag. The
 * flag is stored as an int because the write side encodes booleans as 1 or 0. A shared
 * IdentityCollection per pass lets a summary that appears twice be written once and restored as
 * one instance; read must take values in the order write puts them.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class AnswerSummary$$Parcelable
        implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.AnswerSummary> {

    private pl.obsalix.omnibus.model.api.pojo.AnswerSummary answerSummary;

    public AnswerSummary$$Parcelable(pl.obsalix.omnibus.model.api.pojo.AnswerSummary answerSummary) {
        this.answerSummary = answerSummary;
    }

    /**
     * createFromParcel begins a fresh IdentityCollection, so each parcel is decoded on its own.
     */
    public static final Parcelable.Creator<pl.obsalix.omnibus.model.api.pojo.AnswerSummary$$Parcelable> CREATOR = new  Creator< pl.obsalix.omnibus.model.api.pojo.AnswerSummary$$Parcelable>() {

        @Override
        public pl.obsalix.omnibus.model.api.pojo.AnswerSummary$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.obsalix.omnibus.model.api.pojo.AnswerSummary$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.obsalix.omnibus.model.api.pojo.AnswerSummary$$Parcelable[] newArray(int size) {
            return new pl.obsalix.omnibus.model.api.pojo.AnswerSummary$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        write(answerSummary, parcel, flag, new IdentityCollection());
    }

    /**
     * Rebuilds an AnswerSummary from the parcel, or returns the instance already restored under
     * this identity.
     */
    public static pl.obsalix.omnibus.model.api.pojo.AnswerSummary read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // The instance was already read from this parcel (or is still being built)
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((pl.obsalix.omnibus.model.api.pojo.AnswerSummary) identityMap.get(identity));
        }
        // Stores the empty summary under a reserved slot before reading fields, then under its
        // real identity once both are set.
        int reservation = identityMap.reserve();
        pl.obsalix.omnibus.model.api.pojo.AnswerSummary answerSummary = new AnswerSummary();
        identityMap.put(reservation, answerSummary);
        answerSummary.questionId = parcel.readLong();
        // Only 1 reads as true; 0, or any other int, reads as false.
        answerSummary.isCorrect =  parcel.readInt() == 1;
        identityMap.put(identity, answerSummary);
        return answerSummary;
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.AnswerSummary answerSummary, Parcel parcel, int flag, IdentityCollection identityMap) {
        int identity = identityMap.getKey(answerSummary);
        // Already written: only its identity goes into the parcel
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the next identity; it is written before the fields so read can distinguish a
        // new record from a reference.
        identity = identityMap.put(answerSummary);
        parcel.writeInt(identity);
        parcel.writeLong(answerSummary.questionId);
        // Example: a correct answer to question 42 writes identity, then 42L, then 1.
        parcel.writeInt((answerSummary.isCorrect) ? 1 : 0);
    }

    @Override
    public pl.obsalix.omnibus.model.api.pojo.AnswerSummary getParcel() {
        return answerSummary;
    }
}
