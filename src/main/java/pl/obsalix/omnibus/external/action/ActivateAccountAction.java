/*
 * Activates an account from the data string of a stored Intent and reports the outcome through bus
 * events. run sends the activation request on the io scheduler and passes the response to
 * resolveSession. It then switches to the main thread and hands the loading disposable to
 * ChooseHandbookRunnable as a finally step. On success it shows a toast with the email; on failure
 * it shows a failure toast and reports the error. resolveSession decides whether a session must be
 * set up before the email is emitted.
 */
package pl.obsalix.omnibus.external.action;

import app.model.account.AccountActivateData;
import app.model.account.AccountData;
import actions.ExternalAction;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Completable;
import io.reactivex.Completable;
import app.content.AppRepository;
import io.reactivex.disposables.Disposable;
import errors.ErrorReporter;
import app.ui.event.FragmentTransition;
import app.ui.event.RequestBuilder;
import app.network.DataObject;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;
import brataren.SessionManager;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import app.common.LoadingDisposable;
import app.common.NavigationUtils;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookRunnable;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;

@Parcel
public class ActivateAccountAction extends ExternalAction {

    /**
     * Written and read by the parcel wrapper. run needs it to be non-null because it reads its
     * data string.
     */
    private Intent intent;

    /**
     * Used by the parcel reader, which fills the fields afterwards.
     */
    public ActivateAccountAction() { }

    public ActivateAccountAction(Intent intent) {
        this.intent = intent;
    }

    /*- - - - - - - PUBLIC INTERFACE - - - - - - - */

    public static void showActivationSuccessToast(final Context context, final String email) {
        // The resource string takes the email as its format argument.
        String message = String.format(context.getResources()
                .getString(R.string.activation_account_succes_toast_message), email);
        EventBus.getDefault().post(new RequestBuilder(message));
    }

    public static SingleSource resolveAccountSession(ApiResponse response) {
        return resolveSession(response);
    }

    public static void showActivationFailureToast(final Context context, final Throwable e) {
        EventBus.getDefault().post(new RequestBuilder(
                context.getString(R.string.activation_account_failed_toast_message)));
        ErrorReporter.report(e);
    }


    /*- - - - - - - PRIVATE INTERFACE - - - - - - - */

    // Sets up a session for the activated account unless the user is registered or already signed in with it
    private static SingleSource resolveSession(ApiResponse response) {
        String email = ((AccountData) response.getData()).getName();
        // Objects.equals tolerates a null email or username. When the user is registered or is
        // already that user, the email is emitted without touching the session.
        if (SessionManager.instance.isRegistered() || Objects.equals(email, SessionManager.instance.getMyUsername())) {
            return Single.just(email);
        } else {
            Completable emptyCompletable = Completable.complete();
            // For a logged-in user, the user data is synced first. Then the activated account is
            // loaded with its token, and navigation clears every container except
            // WelcomeContainerFragment. An error at any step skips the steps after it.
            Completable setupSessionCompletable = (SessionManager.instance.isLoggedIn()
                    ? SessionManager.instance.syncUserData()
                    : emptyCompletable)
                    .andThen(SessionManager.instance.loadUserWithToken((AccountData) response.getData(), true, true)
                            .doOnComplete(() -> NavigationUtils.navigate(null, WelcomeContainerFragment.class, null,
                                    FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION)));
            Single then = Single.just(email);
            // The email is emitted only after session setup completes, so any failure reaches the
            // failure toast instead.
            return setupSessionCompletable.andThen(then);
        }
    }

    @Override
    public Disposable run(Context context, AppRepository app) {
        String dataString = intent.getDataString();
        final LoadingDisposable runAction = new LoadingDisposable(context, R.string.progress_dialog_account_activate_title);
        final AccountActivateData activateData = new AccountActivateData(dataString);
        Single accountActivate = ApiException.toSingle(app.api.apiService.activateAccount(new DataObject<>(activateData)))
                .subscribeOn(Schedulers.io());
        // observeOn makes the finally step and both toast callbacks run on the main thread.
        Single dispatchToMainThread = accountActivate.flatMap(response -> resolveAccountSession((ApiResponse) response))
                .observeOn(AndroidSchedulers.mainThread());
        // doFinally runs after success, error or disposal, so the loading disposable is handed on
        // in every case.
        final Single stringSingle = dispatchToMainThread.doFinally(new ChooseHandbookRunnable(runAction, 2));
        ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(
                (String emailAddress) -> showActivationSuccessToast(context, emailAddress),
                (Throwable e) -> showActivationFailureToast(context, e));
        stringSingle.subscribe(observer);
        // The observer is the Disposable, so the caller can cancel the request chain.
        return observer;
    }
}
