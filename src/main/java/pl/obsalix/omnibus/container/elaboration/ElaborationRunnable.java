package pl.obsalix.omnibus.container.elaboration;

import functions.NotificationCallback;

import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;

public final class ElaborationRunnable implements NotificationCallback {

    public final int selector;

    public ElaborationRunnable(final int selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        // Selector 0 does nothing. Any other value dismisses the LWS invitation notification.
        switch (selector) {
            case 0: break;
            default: LWSInvitationNotification.dismiss();
        }
    }
}
