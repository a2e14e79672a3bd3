/*
 * Persisted record of a received BaseNotification. The notification is stored as its JSON text in
 * rawData, along with its type, receipt time and a seen flag. The parsed object sits in a
 * transient field that is not written. An object built with the no-argument constructor has a null
 * fcmNotification until restoreFcmNotification rebuilds it from rawData.
 */
package pl.obsalix.omnibus.model.dao.notification;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import entity.Result;

import lombok.Getter;

import app.notification.BaseNotification;

@Getter
@Entity
public class Notification implements Result {
    @Id private long id;

    private long receiptTime;
    public String rawData;
    private boolean seen;
    private int typeId;
    public final BaseNotification getFcmNotification() {
        return fcmNotification;
    }
    private transient BaseNotification fcmNotification;

    /**
     * fcmNotification must not be null. Its JSON and type are copied here, so later changes to it
     * do not reach rawData or typeId.
     */
    public Notification(BaseNotification fcmNotification, long time, boolean seen) {
        this.receiptTime = time;
        this.seen = seen;
        this.rawData = fcmNotification.toJSON();
        this.fcmNotification = fcmNotification;
        this.typeId = fcmNotification.getType();
    }

    public Notification() {
    }

    public final void restoreFcmNotification() {
        fcmNotification = BaseNotification.fromString(rawData, id);
    }

    public final boolean isRead() {
        return seen;
    }

    public final long getCreatedAt() {
        return receiptTime;
    }

    /**
     * Changes only the in-memory flag.
     */
    public final void markSeen() {
        seen = true;
    }

    @Override
    public final void setId(long id) {
        this.id = id;
    }

    public String toString() {
        return "Notification(id=" + this.id + ", receiptTime=" + this.receiptTime + ", rawData=" + this.rawData + ", seen=" + this.seen + ", typeId=" + this.typeId + ", fcmNotification=" + this.fcmNotification + ")";
    }
}
