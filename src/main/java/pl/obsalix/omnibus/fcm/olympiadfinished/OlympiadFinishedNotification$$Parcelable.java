/*
 * Lets an OlympiadFinishedNotification travel through an Android Parcel by wrapping it and
 * delegating to static read and write methods backed by Parceler's IdentityCollection. The writer
 * emits a key and then, only for an instance not yet written in the same pass, six fields:
 * olympiadId, description, title, dbId, requestCode, type. The reader must consume them in exactly
 * that order. Changing either list on its own shifts every later field.
 */
package pl.obsalix.omnibus.fcm.olympiadfinished;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OlympiadFinishedNotification$$Parcelable
        implements Parcelable, ParcelWrapper<OlympiadFinishedNotification> {

    public static final Creator<OlympiadFinishedNotification$$Parcelable> CREATOR = new Creator<OlympiadFinishedNotification$$Parcelable>() {
        @Override
        public OlympiadFinishedNotification$$Parcelable createFromParcel(Parcel p1) {
            // Each createFromParcel starts with an empty IdentityCollection, so keys from any
            // other parcel never match.
            return new OlympiadFinishedNotification$$Parcelable(OlympiadFinishedNotification$$Parcelable.read(p1, new IdentityCollection()));
        }

        @Override
        public OlympiadFinishedNotification$$Parcelable[] newArray(int length) {
            return new OlympiadFinishedNotification$$Parcelable[length];
        }
    };

    private OlympiadFinishedNotification notification;

    public OlympiadFinishedNotification$$Parcelable(OlympiadFinishedNotification convertexample) {
        this.notification = convertexample;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(notification, parcel, flags, new IdentityCollection());
    }

    public static OlympiadFinishedNotification read(Parcel p, IdentityCollection context) {

        int n = p.readInt();
        // A known key means this pass has already read the object; if its key is still reserved,
        // the object is mid-construction and reading cannot continue.
        if (context.containsKey(n)) {
            if (context.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OlympiadFinishedNotification) context.get(n);
        }
        int handle = context.reserve();

        OlympiadFinishedNotification result = new OlympiadFinishedNotification();

        // The empty instance is stored under its reserved handle before any field is read.
        context.put(handle, result);
        result.olympiadId = p.readLong();
        result.description = p.readString();
        result.title = p.readString();
        result.dbId = p.readLong();
        result.requestCode = p.readInt();
        result.type = p.readInt();
        // Mapping the writer's key n to the result lets repeated references in this parcel resolve
        // to this same instance.
        context.put(n, result);
        return result;
    }

    public static void write(OlympiadFinishedNotification notification1, Parcel p, int flags, IdentityCollection context) {

        // -1 means the object has not been written yet; an already-written instance costs a single
        // int.
        int n = context.getKey(notification1);
        if (n != -1) {
            p.writeInt(n);
        } else {
            // The key comes before the fields, so read can tell from the first int alone whether
            // fields follow.
            p.writeInt(context.put(notification1));

            p.writeLong(notification1.olympiadId);
            p.writeString(notification1.description);
            p.writeString(notification1.title);
            p.writeLong(notification1.dbId);
            p.writeInt(notification1.requestCode);
            p.writeInt(notification1.type);
        }
    }

    @Override
    public OlympiadFinishedNotification getParcel() {
        return notification;
    }
}
