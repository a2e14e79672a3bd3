/*
 * Gives invitation rows an accept action that hands every argument unchanged to
 * FriendInvitationActions.acceptInvitation.
 */
package friends;

import android.content.Context;

import app.content.AppRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * The "accept" button of an invitation row: accepts it as FriendInvitationActions does.
 */
public final class InviteActions {
    private InviteActions() {
    }

    public static Disposable handle(Context context, AppRepository repository, Invitation invitation,
                                    Action onSuccess, Action onError, Action onFinally) {
        // A null repository or context is allowed here; acceptInvitation falls back to the
        // app-wide repository and only logs errors when there is no context.
        return FriendInvitationActions.acceptInvitation(context, repository, invitation, onSuccess, onError, onFinally);
    }
}
