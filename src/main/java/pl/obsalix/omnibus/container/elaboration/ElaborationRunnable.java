/*
 * An Rx Action driven by a selector: selector 0 does nothing, and any other value dismisses the
 * LWS invitation notification.
 */
package pl.obsalix.omnibus.container.elaboration;

import io.reactivex.functions.Action;

import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;

public final class ElaborationRunnable implements Action {

    public final int selector;

    public ElaborationRunnable(final int selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0: break;
            default: LWSInvitationNotification.dismiss();
        }
    }
}
