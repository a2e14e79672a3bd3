package ui.dialog;

/**
 * The in-app dialog of a learn-with-a-friend invitation (countdown, accept, reject).
 */
public class LWSInvitationDialog extends InvitationNotificationDialog {
    /** The notification type whose dialog this is. */
    public static final int DIALOG_TYPE = 1;
}
