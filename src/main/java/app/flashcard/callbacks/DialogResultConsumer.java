package app.flashcard.callbacks;

import errors.ErrorReporter;

import ui.dialog.InvitationNotificationDialog;

/**
 * Receives what an invitation dialog's flow ended with. Kind 2: the accept flow failed with this
 * Throwable, which is shown to the user.
 */
public final class DialogResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final InvitationNotificationDialog dialog;

    public DialogResultConsumer(InvitationNotificationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 2:
            default:
                ErrorReporter.show(dialog.requireContext(), (Throwable) o);
                return;
        }
    }
}
