/*
 * Click listener whose kind, fixed at construction, picks which event goes to the default
 * EventBus: kind 0 posts through EventBusPoster, and every other kind posts a new
 * InvitesClickEvent.
 */
package app.flashcard.callbacks;

import android.view.View;

import events.EventBusPoster;

import invite.InvitesClickEvent;
import org.greenrobot.eventbus.EventBus;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EventBusPoster.post(EventBus.getDefault());
                return;
            }
            default: {
                EventBus.getDefault().post(new InvitesClickEvent());
                return;
            }
        }
    }
}
