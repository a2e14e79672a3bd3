package clicks;

import android.view.View;

import invitations.InvitesChangedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless click handlers chosen by kind; 1 is "try again" on the invitations error view: the
 * friends screen reloads.
 */
public final class ErrorButtonListener implements View.OnClickListener {
    public final int kind;

    public ErrorButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new InvitesChangedEvent());
    }
}
