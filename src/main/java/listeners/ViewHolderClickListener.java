package listeners;

import android.view.View;

import app.invites.InvitesAdapter;

import invitations.FriendInvitationHandler;

/**
 * Kind 8: "cancel" on an invitation row withdraws the sent invitation; the friends screen reloads
 * when it is done, and the buttons work again if it failed.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewHolderClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        InvitesAdapter.InviteViewHolder holder = (InvitesAdapter.InviteViewHolder) target;
        holder.binding.declineButton.setEnabled(false);
        InvitesAdapter adapter = holder.adapter;
        FriendInvitationHandler.cancel(adapter.context, adapter.component, holder.invitation, null,
                () -> holder.binding.declineButton.setEnabled(true), null);
    }
}
