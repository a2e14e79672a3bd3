/*
 * Flattens an LWSInstructionFragmentData into an Android Parcel and rebuilds it, so the fragment's
 * data can travel through a Bundle or saved state. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and pass it to the static write and read. Those methods share that
 * collection with ClassContext$$Parcelable, so an object met twice in one pass is written once and
 * afterwards referenced only by its int key. read must consume values in exactly the order write
 * emits them: identity, class context, set id, then the two flags.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import pl.obsalix.omnibus.container.common.ClassContext$$Parcelable;

public class LWSInstructionFragment$LWSInstructionFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LWSInstructionFragment.LWSInstructionFragmentData> {

    /**
     * Instance held by this wrapper; getParcel returns it and writeToParcel serializes it.
     */
    private LWSInstructionFragment.LWSInstructionFragmentData lWSInstructionFragmentData$$0;

    public LWSInstructionFragment$LWSInstructionFragmentData$$Parcelable(LWSInstructionFragment.LWSInstructionFragmentData lWSInstructionFragmentData$$2) {
        lWSInstructionFragmentData$$0 = lWSInstructionFragmentData$$2;
    }

            @Override
    public int describeContents() {
        return 0;
    }

            @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection per call means back-references are only shared within this one parcel
        // write.
        write(lWSInstructionFragmentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LWSInstructionFragment.LWSInstructionFragmentData lWSInstructionFragmentData$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
            // getKey gives -1 for an object not yet recorded in this context; any other value
            // means it was already written, so only its key is emitted and the fields are skipped.
            int identity$$0 = parcelContext$$0.getKey(lWSInstructionFragmentData$$1);
            if (identity$$0 != -1) {
                parcel$$1.writeInt(identity$$0);
            } else {
                // put records the object and returns its new key, which is written before the
                // fields so read can register the rebuilt instance under the same key.
                parcel$$1.writeInt(parcelContext$$0.put(lWSInstructionFragmentData$$1));
                // The nested object uses the same context, so a ClassContext already written in
                // this pass becomes just a key.
                ClassContext$$Parcelable.write(lWSInstructionFragmentData$$1.classContext, parcel$$1, flags$$0, parcelContext$$0);
                parcel$$1.writeLong(lWSInstructionFragmentData$$1.flashcardSetId);
                // Booleans travel as 1 or 0; read treats only 1 as true.
                parcel$$1.writeInt(lWSInstructionFragmentData$$1.isRepeatUnlearned ? 1 : 0);
                parcel$$1.writeInt(lWSInstructionFragmentData$$1.isShowBackFirst ? 1 : 0);
            }
    }

    public static final android.os.Parcelable.Creator<LWSInstructionFragment$LWSInstructionFragmentData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<LWSInstructionFragment$LWSInstructionFragmentData$$Parcelable>() {
                @Override
        public LWSInstructionFragment$LWSInstructionFragmentData$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new LWSInstructionFragment$LWSInstructionFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

                @Override
        public LWSInstructionFragment$LWSInstructionFragmentData$$Parcelable[] newArray(int size) {
            return new LWSInstructionFragment$LWSInstructionFragmentData$$Parcelable[size];
        }
    };

    public static LWSInstructionFragment.LWSInstructionFragmentData read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$1) {
                int identity$$1 = parcel$$3.readInt();
                // A key already present in this read context is either a finished instance to
                // reuse or a slot still being built.
                if (parcelContext$$1.containsKey(identity$$1)) {
                        // A key that is reserved but holds no instance cannot be handed back, so
                        // reading stops with an exception instead of returning a half-made object.
                        if (parcelContext$$1.isReserved(identity$$1)) {
                                    throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        }
                        return (LWSInstructionFragment.LWSInstructionFragmentData) parcelContext$$1.get(identity$$1);
                    }
                // The empty instance is stored before the nested ClassContext is read, so any
                // back-reference to it from inside resolves to this same object.
                int identity$$0 = parcelContext$$1.reserve();
                LWSInstructionFragment.LWSInstructionFragmentData lWSInstructionFragmentData$$3 = new LWSInstructionFragment.LWSInstructionFragmentData();
                parcelContext$$1.put(identity$$0, lWSInstructionFragmentData$$3);
                lWSInstructionFragmentData$$3.classContext = ClassContext$$Parcelable.read(parcel$$3, parcelContext$$1);
                lWSInstructionFragmentData$$3.flashcardSetId = parcel$$3.readLong();
                // Any int other than 1 reads as false.
                lWSInstructionFragmentData$$3.isRepeatUnlearned = parcel$$3.readInt() == 1;
                lWSInstructionFragmentData$$3.isShowBackFirst = parcel$$3.readInt() == 1;
                // Also registers the instance under the key read from the parcel, which is the key
                // later back-references in this parcel carry.
                parcelContext$$1.put(identity$$1, lWSInstructionFragmentData$$3);
                return lWSInstructionFragmentData$$3;
    }

            @Override
    public LWSInstructionFragment.LWSInstructionFragmentData getParcel() {
        return lWSInstructionFragmentData$$0;
    }

}
