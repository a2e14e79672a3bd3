/*
 * Wraps an OlympiadAnnouncementNotification so Android can carry it in a Parcel, using Parceler's
 * IdentityCollection to track which instances one pass has already handled. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and delegate to the static write
 * and read. Those two must handle the fields in the same order: startTimestamp, olympiadId,
 * description, title, dbId, requestCode, type. An instance seen earlier in the same pass is
 * written as its key alone and read back as the same object.
 */
package pl.obsalix.omnibus.fcm.olympiadannouncement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OlympiadAnnouncementNotification$$Parcelable
        implements Parcelable, ParcelWrapper<OlympiadAnnouncementNotification> {

    /**
     * CREATOR rebuilds a wrapper by reading a whole notification from the parcel; newArray only
     * allocates an empty array of the requested length.
     */
    public static final Parcelable.Creator<OlympiadAnnouncementNotification$$Parcelable> CREATOR = new Creator<OlympiadAnnouncementNotification$$Parcelable>() {
        @Override
        public OlympiadAnnouncementNotification$$Parcelable createFromParcel(Parcel p1) {
            return new OlympiadAnnouncementNotification$$Parcelable(OlympiadAnnouncementNotification$$Parcelable.read(p1, new IdentityCollection()));
        }

        @Override
        public OlympiadAnnouncementNotification$$Parcelable[] newArray(int length) {
            return new OlympiadAnnouncementNotification$$Parcelable[length];
        }
    };

    private OlympiadAnnouncementNotification notification;

    public OlympiadAnnouncementNotification$$Parcelable(OlympiadAnnouncementNotification convertexample) {
        this.notification = convertexample;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means keys are shared only within this one
        // writeToParcel pass.
        write(notification, parcel, flags, new IdentityCollection());
    }

    public static OlympiadAnnouncementNotification read(Parcel p, IdentityCollection context) {

        // The leading int is the key the writer stored: either a fresh key followed by the fields,
        // or a key already seen earlier in this pass.
        int n = p.readInt();
        if (context.containsKey(n)) {
            // A reserved key belongs to an object still being built, so returning it would hand
            // out a half-read instance; the read throws instead.
            if (context.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OlympiadAnnouncementNotification) context.get(n);
        }
        // The handle is reserved and then filled with the empty instance before any field is read.
        int handle = context.reserve();

        OlympiadAnnouncementNotification result = new OlympiadAnnouncementNotification();

        context.put(handle, result);
        result.startTimestamp = p.readLong();
        result.olympiadId = p.readLong();
        result.description = p.readString();
        result.title = p.readString();
        result.dbId = p.readLong();
        result.requestCode = p.readInt();
        result.type = p.readInt();
        // Binding the writer's key n to this instance lets later references carrying the same key
        // return it instead of reading fields again.
        context.put(n, result);
        return result;
    }

    public static void write(OlympiadAnnouncementNotification notification1, Parcel p, int flags, IdentityCollection context) {

        // getKey gives -1 for an object not yet written in this pass; for any other object only
        // its key goes into the parcel.
        int n = context.getKey(notification1);
        if (n != -1) {
            p.writeInt(n);
        } else {
            // put registers the object and returns its new key, which is written before the
            // fields. For example, a first-time notification produces the key, then two longs, two
            // strings, a long and two ints.
            p.writeInt(context.put(notification1));

            p.writeLong(notification1.startTimestamp);
            p.writeLong(notification1.olympiadId);
            p.writeString(notification1.description);
            p.writeString(notification1.title);
            p.writeLong(notification1.dbId);
            p.writeInt(notification1.requestCode);
            p.writeInt(notification1.type);
        }
    }

    @Override
    public OlympiadAnnouncementNotification getParcel() {
        return notification;
    }
}
