/*
 * Builds reject and cancel requests for one invitation as the signed-in user and hands each to
 * FriendInvitationActions.run, which runs it on the io scheduler, posts InvitesChangedEvent on
 * success and calls the given callbacks.
 */
package invitations;

import android.content.Context;

import app.content.AppRepository;

import brataren.SessionManager;

import friends.FriendInvitationActions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * Rejecting or cancelling a friend invitation, with the callbacks of
 * FriendInvitationActions.run.
 */
public final class FriendInvitationHandler {
    private FriendInvitationHandler() {
    }

    public static Disposable reject(Context context, AppRepository repository, Invitation invitation,
                                    Action onSuccess, Action onError, Action onFinally) {
        // A null repository falls back to AppRepository.instance, the same way in both methods.
        AppRepository repo = repository != null ? repository : AppRepository.instance;
        return FriendInvitationActions.run(context, ApiException.toSingle(repo.api.apiService.rejectInvitation(
                SessionManager.instance.getMyUserId(), invitation.id)), onSuccess, onError, onFinally);
    }

    public static Disposable cancel(Context context, AppRepository repository, Invitation invitation,
                                    Action onSuccess, Action onError, Action onFinally) {
        AppRepository repo = repository != null ? repository : AppRepository.instance;
        // Disposing the returned Disposable cancels the subscription, so onSuccess and onError no
        // longer run for that request.
        return FriendInvitationActions.run(context, ApiException.toSingle(repo.api.apiService.cancelInvitation(
                SessionManager.instance.getMyUserId(), invitation.id)), onSuccess, onError, onFinally);
    }
}
