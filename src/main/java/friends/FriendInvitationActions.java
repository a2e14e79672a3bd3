package friends;

import android.content.Context;

import app.content.AppRepository;

import brataren.SessionManager;

import errors.ErrorReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import invitations.InvitesChangedEvent;

import org.greenrobot.eventbus.EventBus;

import outcome.ActionOutcome;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * Accepting a friend invitation: the server is told, the friend screens reload, then onSuccess or
 * onError runs, and onFinally in either case. Each action may be null. Without a repository (a
 * push handled in the background) the app-wide one is used; without a context an error is only
 * logged.
 */
public final class FriendInvitationActions {
    private FriendInvitationActions() {
    }

    public static ActionOutcome acceptInvitation(Context context, AppRepository repository, Invitation invitation,
                                                 Action onSuccess, Action onError, Action onFinally) {
        AppRepository repo = repository != null ? repository : AppRepository.instance;
        return new ActionOutcome(run(context, ApiException.toSingle(repo.api.apiService.acceptInvitation(
                SessionManager.instance.getMyUserId(), invitation.id)), onSuccess, onError, onFinally));
    }

    /**
     * Runs one invitation request with the callbacks described above.
     */
    public static Disposable run(Context context, io.reactivex.Single request,
                                 Action onSuccess, Action onError, Action onFinally) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (onFinally != null) {
                        onFinally.run();
                    }
                })
                .subscribe(response -> {
                    EventBus.getDefault().post(new InvitesChangedEvent());
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                }, error -> {
                    if (context != null) {
                        ErrorReporter.show(context, (Throwable) error);
                    } else {
                        ErrorReporter.report((Throwable) error);
                    }
                    if (onError != null) {
                        onError.run();
                    }
                });
    }
}
