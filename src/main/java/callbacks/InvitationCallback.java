/*
 * After an invitation action completes, posts a change event on the default EventBus so that
 * subscribers can reload their lists.
 */
package callbacks;

import app.invites.InvitesView;

import invitations.InvitesChangedEvent;

import io.reactivex.functions.Action;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * Kind 4: an invitation in the invitations list was handled; the friends screen reloads.
 */
public final class InvitationCallback implements Action {
    public final int kind;
    public final InvitesView view;
    public final Invitation invitation;

    public InvitationCallback(int kind, InvitesView view, Invitation invitation) {
        this.kind = kind;
        this.view = view;
        this.invitation = invitation;
    }

    @Override
    public final void run() {
        // A new event object is posted on each run and goes to the subscribers registered at that
        // moment.
        EventBus.getDefault().post(new InvitesChangedEvent());
    }
}
