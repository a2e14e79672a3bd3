/*
 * Turns a ClassContext into an Android Parcelable and back using Parceler's identity scheme. write
 * emits an int token, and on the first sight of an instance it also emits its classId as a long.
 * read reverses this and returns the already built instance when it knows the token. The static
 * write and read can share one IdentityCollection across nested wrappers, while writeToParcel and
 * CREATOR each start a fresh one. CREATOR is the entry point Android uses to rebuild the wrapper.
 */
package pl.obsalix.omnibus.container.common;

import org.parceler.IdentityCollection;

public class ClassContext$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<pl.obsalix.omnibus.container.common.ClassContext> {

    private pl.obsalix.omnibus.container.common.ClassContext classContext$$0;

    public ClassContext$$Parcelable(pl.obsalix.omnibus.container.common.ClassContext classContext$$3) {
        this.classContext$$0 = classContext$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(classContext$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ClassContext classContext$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identity$$0) {
        // A key of -1 means this instance has not been written yet in the current collection.
        int identity$$1 = identity$$0.getKey(classContext$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // The classId long follows only a newly assigned token, so read must consume the long
            // only when the token is unknown, or the stream goes out of step.
            parcel$$1.writeInt(identity$$0.put(classContext$$1));
            parcel$$1.writeLong(((classContext$$1.getClassId())));
        }
    }

    public static pl.obsalix.omnibus.container.common.ClassContext read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$2) {
        int token$$0 = parcel$$2.readInt();
        if (identity$$2.containsKey(token$$0)) {
            // A reserved token points at an instance that is still being built, so returning it
            // would expose a half-made object.
            if (identity$$2.isReserved(token$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((pl.obsalix.omnibus.container.common.ClassContext) identity$$2.get(token$$0));
        } else {
            // A slot is reserved before construction, and the entity is then stored under both the
            // reserved id and the stream token, so later references to that token resolve to this
            // same instance.
            int id$$0 = identity$$2.reserve();
            pl.obsalix.omnibus.container.common.ClassContext entity$$0 = new ClassContext(parcel$$2.readLong());

            identity$$2.put(id$$0, entity$$0);
            identity$$2.put(token$$0, entity$$0);
            return entity$$0;

        }
    }

    @Override
    public pl.obsalix.omnibus.container.common.ClassContext getParcel() {
        return classContext$$0;
    }

    public static final android.os.Parcelable.Creator<ClassContext$$Parcelable> CREATOR = new Creator<ClassContext$$Parcelable>() {

        @Override
        public ClassContext$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new ClassContext$$Parcelable(ClassContext$$Parcelable.read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public ClassContext$$Parcelable[] newArray(int size) {
            return new ClassContext$$Parcelable[size];
        }
    };

}
