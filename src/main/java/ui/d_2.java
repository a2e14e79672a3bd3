/*
 * Handles a view click with the action picked by the kind number given at construction. Only kind
 * 13 is handled: owner is cast to the invitation dialog. Any other kind throws.
 */
package ui;

import android.view.View;

import pl.obsalix.omnibus.fcm.lws.RejectLWSInvitationNotificationAction;

import ui.dialog.InvitationNotificationDialog;

/**
 * Click listeners grouped by kind.
 * 13: the cancel button of the invitation dialog rejects the invitation and closes the dialog.
 */
public final class d_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                InvitationNotificationDialog dialog = (InvitationNotificationDialog) owner;
                // The application context is taken here, before dismiss, because requireContext
                // throws once the fragment is no longer attached.
                new RejectLWSInvitationNotificationAction(dialog.notification)
                        .run(dialog.requireContext().getApplicationContext(), dialog.presenter);
                dialog.dismiss();
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
