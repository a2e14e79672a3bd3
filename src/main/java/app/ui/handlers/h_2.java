package app.ui.handlers;

import android.view.View;

import app.ui.event.RequestBuilder;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;

import ui.dialog.InvitationNotificationDialog;

/**
 * Click listeners grouped by kind.
 * 4: the speaker icon of the invitation dialog tells again that the session runs in speaker mode.
 */
public final class h_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                InvitationNotificationDialog dialog = (InvitationNotificationDialog) owner;
                EventBus.getDefault().post(new RequestBuilder(
                        dialog.getString(R.string.connection_details_speaker_mode_on_toast_message)));
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
