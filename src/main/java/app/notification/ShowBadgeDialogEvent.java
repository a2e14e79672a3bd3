/*
 * Immutable event that pairs a notification with the dialog fragment that displays it.
 */
package app.notification;

import app.notification.dialog.NotificationBadgeDialogFragment;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import ui.dialog.BaseDialogFragment;

@EqualsAndHashCode
@ToString
public final class ShowBadgeDialogEvent {
    public final BaseNotification notification;
    public final BaseDialogFragment dialogFragment;

    /**
     * The constructor accepts only a NotificationBadgeDialogFragment, but the field exposes it as
     * the general BaseDialogFragment type.
     */
    public ShowBadgeDialogEvent(final BaseNotification notification,
                                final NotificationBadgeDialogFragment dialogFragment) {
        this.notification = notification;
        this.dialogFragment = dialogFragment;
    }
}
