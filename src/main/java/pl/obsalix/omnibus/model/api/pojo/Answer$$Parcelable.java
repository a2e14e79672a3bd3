/*
 * Carries an Answer through an Android Parcel as its id followed by its body text. write and read
 * share one IdentityCollection per pass: an answer already written is sent only as its identity
 * and read back as the same instance. read consumes identity, id, body in the same order write
 * emits them.
 */
package pl.obsalix.omnibus.model.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Answer$$Parcelable
        implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.model.api.pojo.Answer> {

    private pl.obsalix.omnibus.model.api.pojo.Answer answer;

    public Answer$$Parcelable(pl.obsalix.omnibus.model.api.pojo.Answer answer) {
        this.answer = answer;
    }

    public static final Parcelable.Creator<pl.obsalix.omnibus.model.api.pojo.Answer$$Parcelable> CREATOR = new  Creator< pl.obsalix.omnibus.model.api.pojo.Answer$$Parcelable>() {

        public pl.obsalix.omnibus.model.api.pojo.Answer$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.obsalix.omnibus.model.api.pojo.Answer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public pl.obsalix.omnibus.model.api.pojo.Answer$$Parcelable[] newArray(int size) {
            return new pl.obsalix.omnibus.model.api.pojo.Answer$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        write(answer, parcel, flag, new IdentityCollection());
    }

    /**
     * Rebuilds an Answer from the parcel, or returns the one already restored under this identity
     * in the current pass.
     */
    public static pl.obsalix.omnibus.model.api.pojo.Answer read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // The instance was already read from this parcel (or is still being built)
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((pl.obsalix.omnibus.model.api.pojo.Answer) identityMap.get(identity));
        }
        // The new answer is stored under a reserved slot before its fields are read, then stored
        // again under its real identity once complete.
        int reservation = identityMap.reserve();
        pl.obsalix.omnibus.model.api.pojo.Answer answer = new Answer();
        identityMap.put(reservation, answer);
        // id before body, matching write; a null body written by writeString is read back as null.
        answer.id = parcel.readLong();
        answer.body = parcel.readString();
        identityMap.put(identity, answer);
        return answer;
    }

    public static void write(pl.obsalix.omnibus.model.api.pojo.Answer answer, Parcel parcel, int flag, IdentityCollection identityMap) {
        int identity = identityMap.getKey(answer);
        // Already written: only its identity goes into the parcel
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put gives this answer the next identity, written first so read can tell a full record
        // from a back-reference.
        identity = identityMap.put(answer);
        parcel.writeInt(identity);
        parcel.writeLong(answer.id);
        parcel.writeString(answer.body);
    }

    /**
     * Returns the wrapped answer, either the constructor argument or the instance rebuilt by
     * CREATOR.
     */
    public pl.obsalix.omnibus.model.api.pojo.Answer getParcel() {
        return answer;
    }
}
