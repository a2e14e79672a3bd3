package app.callbacks;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import ui.dialog.InvitationNotificationDialog;

/**
 * Error consumers grouped by kind.
 * 9: the invitation dialog could not learn how long its invitation lasts: logged, dialog closed.
 */
public final class InvitationTimeErrorConsumer implements Consumer {
    public final Object owner;
    public final int kind;

    public InvitationTimeErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        switch (kind) {
            case 9: {
                Timber.e((Throwable) error);
                ((InvitationNotificationDialog) owner).dismissAllowingStateLoss();
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
