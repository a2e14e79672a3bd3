package app.callbacks;

import io.reactivex.functions.Consumer;

import ui.dialog.InvitationNotificationDialog;

/**
 * Success consumers grouped by kind.
 * 9: the invitation dialog got the time its invitation has left: the countdown ring runs for it
 *    and closes the dialog when done.
 */
public final class InvitationCountdownConsumer implements Consumer {
    public final Object owner;
    public final int kind;

    public InvitationCountdownConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 9: {
                InvitationNotificationDialog dialog = (InvitationNotificationDialog) owner;
                if (dialog.binding != null) {
                    dialog.binding.countdownImage.startCountdown((Long) value, dialog);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
