/*
 * Converts an LWSProgress to and from an Android Parcel field by field. Each answer in its list
 * goes through LWSProgress$Answer$$Parcelable with the same IdentityCollection, so an instance
 * reached twice is written once and read back as one object. writeToParcel and CREATOR each start
 * a fresh IdentityCollection, while the static write and read let an enclosing object pass its
 * own. Values go out as identity, duration, total, question, answers, used, state, and read must
 * consume them in exactly that order.
 */
package pl.obsalix.omnibus.model.socketio.learning.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel Wrapper for {@link LWSProgress}
 */
public class LWSProgress$$Parcelable
        implements Parcelable, ParcelWrapper<LWSProgress> {

    /**
     * The wrapped progress; getParcel returns it and writeToParcel serializes it.
     */
    private LWSProgress progress;

    public LWSProgress$$Parcelable(LWSProgress progress) {
        this.progress = progress;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(progress, parcel, flags, new IdentityCollection());
    }

    public static void write(LWSProgress progress, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // getKey gives -1 for an object not yet written in this context; any other key means it
        // was already written, so only that key goes out and the reader maps it to the earlier
        // instance.
        int identity = parcelContext.getKey(progress);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(parcelContext.put(progress));
        parcel.writeLong(progress.getDuration()
        );
        parcel.writeInt(progress.getTotal()
        );
        // The nullable Long is a marker int, -1 for null, or 1 followed by the long value; read
        // tests the marker's sign.
        if (progress.getQuestion() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(progress.getQuestion()
            );
        }
        // The list is written as its size then each element, or -1 alone for null, so read can
        // tell a null list from an empty one of size 0.
        if (progress.getAnswers() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(progress.getAnswers().size());
            for (LWSProgress.Answer answer : progress.getAnswers()) {
                LWSProgress$Answer$$Parcelable.write(answer, parcel, flags, parcelContext);
            }
        }
        parcel.writeInt(progress.getUsed()
        );
        parcel.writeInt(progress.getState()
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LWSProgress getParcel() {
        return progress;
    }

    public static final Parcelable.Creator<LWSProgress$$Parcelable> CREATOR = new Parcelable.Creator<LWSProgress$$Parcelable>() {
        @Override
        public LWSProgress$$Parcelable createFromParcel(Parcel parcel) {
            return new LWSProgress$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LWSProgress$$Parcelable[] newArray(int size) {
            return new LWSProgress$$Parcelable[size];
        }
    };

    public static LWSProgress read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsKey(identity)) {
            // A key that is still reserved belongs to an object whose read has not finished, so
            // returning it would hand back a half-built instance.
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LWSProgress) parcelContext.get(identity);
        }
        LWSProgress progress = new LWSProgress();
        // The new object is registered under a reserved key before its fields are read, so nested
        // reads that point back to it are detected.
        int key = parcelContext.reserve();
        parcelContext.put(key, progress);
        progress.setDuration(parcel.readLong());
        progress.setTotal(parcel.readInt());
        int i;
        Long question;
        i = parcel.readInt();
        if (i < 0) {
            question = null;
        } else
            question = parcel.readLong();
        progress.setQuestion(question);
        List<LWSProgress.Answer> answers;
        i = parcel.readInt();
        if (i < 0) {
            answers = null;
        } else {
            answers = new ArrayList<LWSProgress.Answer>(i);
            for (int index = 0; index < i; index++) {
                answers.add(LWSProgress$Answer$$Parcelable.read(parcel, parcelContext));
            }
        }
        progress.setAnswers(answers);
        progress.setUsed(parcel.readInt());
        progress.setState(parcel.readInt());
        LWSProgress result = progress;
        // Storing it under the parcel's identity lets later references to that key return this
        // same instance.
        parcelContext.put(identity, result);
        return result;
    }

}
