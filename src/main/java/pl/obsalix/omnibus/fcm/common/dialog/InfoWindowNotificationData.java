/*
 * Value holder for an info window's item and image fields, whose no-arg constructor lets its
 * Parcelable wrapper rebuild it.
 */
package pl.obsalix.omnibus.fcm.common.dialog;

import lombok.Data;

import org.parceler.Parcel;

@Data
@Parcel
public class InfoWindowNotificationData {
    public long itemId;
    public long imageId;
    public int imageResId;
    public String itemName;
    public boolean isUserAvatarResource;

    public InfoWindowNotificationData() {
    }
}
