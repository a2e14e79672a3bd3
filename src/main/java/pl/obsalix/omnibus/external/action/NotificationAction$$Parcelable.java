/*
 * Lets Parceler move a NotificationAction through a Parcel. After the identity integer, write
 * emits a Boolean presence flag, then the notification's class and the notification wrapped by
 * Parcels when one exists. It then writes the status-bar flag as 1 or 0, followed by the request
 * code. read consumes the same sequence, and the IdentityCollection returns an instance already
 * seen as the same object rather than a copy.
 */
package pl.obsalix.omnibus.external.action;

import android.os.Parcel;
import android.os.Parcelable;

import app.notification.BaseNotification;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.Parcels;

public class NotificationAction$$Parcelable implements Parcelable, ParcelWrapper<NotificationAction> {

    private NotificationAction notificationAction;

    public NotificationAction$$Parcelable(NotificationAction notificationAction$$2) {
        this.notificationAction = notificationAction$$2;
    }

    public static final Creator<NotificationAction$$Parcelable> CREATOR = new Creator<NotificationAction$$Parcelable>() {

        @Override
        public NotificationAction$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new NotificationAction$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public NotificationAction$$Parcelable[] newArray(int size) {
            return new NotificationAction$$Parcelable[size];
        }
    };

    public static NotificationAction read(Parcel parcel$$1, IdentityCollection parcelToParcel$$0) {
        int identity$$0 = parcel$$1.readInt();
        // A known identity returns the stored instance. A reserved identity means a construction
        // loop, which aborts reading.
        if (parcelToParcel$$0.containsKey(identity$$0)) {
            if (parcelToParcel$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NotificationAction) parcelToParcel$$0.get(identity$$0);
        }
        NotificationAction notificationAction$$0;
        int identity$$1 = parcelToParcel$$0.reserve();
        notificationAction$$0 = new NotificationAction();
        // Registered before its fields are read, so nested references to it resolve.
        parcelToParcel$$0.put(identity$$1, notificationAction$$0);
        // A false flag gives null. A true flag reads the class first to get its class loader, then
        // reads the wrapped parcelable, mirroring write.
        notificationAction$$0.notification = ((Boolean) parcel$$1.readSerializable()) ? (BaseNotification) Parcels.unwrap(parcel$$1.readParcelable(((Class) parcel$$1.readSerializable()).getClassLoader())) : null;
        // Any value other than 1 reads as false.
        notificationAction$$0.isFiredFromStatusBar = parcel$$1.readInt() == 1;
        notificationAction$$0.notificationRequestCode = parcel$$1.readInt();
        parcelToParcel$$0.put(identity$$0, notificationAction$$0);
        return notificationAction$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(notificationAction, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(NotificationAction notificationAction$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelToParcel$$0) {
        // A result of -1 means the instance has not yet appeared in this write.
        int identity$$0 = parcelToParcel$$0.getKey(notificationAction$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            identity$$0 = parcelToParcel$$0.put(notificationAction$$1);
            parcel$$1.writeInt(identity$$0);
            // The Boolean flag lets read tell a null notification from a present one.
            if (notificationAction$$1.notification == null) {
                parcel$$1.writeSerializable((Boolean) false);
            } else {
                parcel$$1.writeSerializable((Boolean) true);
                // The class is written before the parcelable so read can pick the class loader.
                parcel$$1.writeSerializable(notificationAction$$1.notification.getClass());
                // Written with flags 0 rather than the flags passed in.
                parcel$$1.writeParcelable(Parcels.wrap(notificationAction$$1.notification), 0);
            }
            parcel$$1.writeInt(notificationAction$$1.isFiredFromStatusBar ? 1 : 0);
            parcel$$1.writeInt(notificationAction$$1.notificationRequestCode);
        }
    }

    @Override
    public NotificationAction getParcel() {
        return notificationAction;
    }
}
