package messaging;

import android.net.Uri;

/**
 * The notification part of a push message: optional image, body and title.
 */
public final class NotificationData {
    public final Uri imageUri;
    public final String body;
    public final String title;

    public NotificationData(Uri imageUri, String body, String title) {
        this.imageUri = imageUri;
        this.body = body;
        this.title = title;
    }
}
