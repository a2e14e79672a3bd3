package androidx.activity;

import android.util.Log;

import app.profile.ProfileFragment;

import okio.ByteString;

import ui.dialog.InvitationNotificationDialog;

/**
 * Shrinker-made group of the app's runnables; the case number picks the action for the owner it
 * was built with.
 */
public final class g_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public g_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 4:
                // The live-learning socket speaks text frames only; a binary frame is logged and
                // dropped.
                Log.d("ws", "onMessage: " + ((ByteString) owner).size() + " bytes ignored");
                break;
            case 8: {
                // Settings: the account settings screen (password change, log out).
                ProfileFragment fragment = (ProfileFragment) owner;
                fragment.showNextFragment(new cj.AccountSettingsFragment());
                break;
            }
            case 9: {
                // The invitation was accepted and the transition posted: the dialog goes.
                InvitationNotificationDialog dialog = (InvitationNotificationDialog) owner;
                dialog.dismissAllowingStateLoss();
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
