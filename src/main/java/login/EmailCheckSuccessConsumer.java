/*
 * Success branch of the email auth-method lookup: the set of auth methods already enabled for the
 * email decides the next registration step. An empty set hands off to
 * RegisterBaseFragment.registerUser, which opens the details form. A set that contains the chosen
 * method stops with an inline error and a long toast request. Any other set registers directly
 * against the existing account through the fragment's repository; that request is scheduled on IO,
 * mapped, delivered on the main thread, and its observer is kept in the fragment's disposables.
 */
package login;

import app.content.AppRepository;

import io.reactivex.Single;

import app.model.response.AuthMethodsResponse;

import com.google.firebase.auth.FirebaseUser;

import consumers.MergeErrorConsumer;
import app.callbacks.ActionConsumer;

import toast.ToastDuration;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

import handlers.FallbackFunction;

import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.event.RequestBuilder;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.ResultMapper;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;
import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData;

import app.learn.ui.DispatchRunnable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;

public final class EmailCheckSuccessConsumer implements Consumer<ApiResponse<AuthMethodsResponse>> {
    /**
     * These hold the request the lookup was made for; they are passed unchanged to registerUser or
     * used to build the RegisterData below.
     */
    public final RegisterBaseFragment fragment;
    public final FirebaseUser user;
    public final String email;
    public final String password;
    public final AuthMethod authMethod;


    public EmailCheckSuccessConsumer(RegisterBaseFragment fragment, FirebaseUser user, String email, String password, AuthMethod authMethod) {
        this.fragment = fragment;
        this.user = user;
        this.email = email;
        this.password = password;
        this.authMethod = authMethod;
    }

    @Override
    public void accept(ApiResponse<AuthMethodsResponse> response) {
        // The response must carry data, because getData() and the returned set are dereferenced
        // without checks.
        final Set<AuthMethod> enabledAuthMethods = response.getData().getEnabledAuthMethods();
        //Email auth methods empty, set up registerData form to base registration or external provider registration
        if (enabledAuthMethods.isEmpty()) {
            fragment.registerUser(user, email, password, authMethod);
            return;
        }
        //Email already registered with this auth method
        if (enabledAuthMethods.contains(authMethod)) {
            // The flow ends here with no further request, so cancel is re-enabled and progress
            // hidden before the error is shown.
            fragment.binding.cancelButton.setEnabled(true);
            fragment.hideProgress();
            fragment.emailLayout.setError(fragment.getString(R.string.registration_email_user_already_exist_text));
            EventBus.getDefault().post(new RequestBuilder(fragment.getString(R.string.login_account_email_already_exist), ToastDuration.LONG));

            return;
        }
        //Email registered with a different auth method
        final Single accountDataObservable;
        // Example: a PASSWORD sign-up for an email already enabled for another method sends the
        // email and password, while an external-provider sign-up sends the Firebase UID instead;
        // both use the same fixed user name.
        if (authMethod == AuthMethod.PASSWORD) {
            final AppRepository repository = fragment.loginResult;
            final RegisterData registerData = new RegisterData();
            registerData.setUserName("use_old");
            registerData.setEmail(email);
            registerData.setPassword(password);
            accountDataObservable = repository.registerUser(registerData);
        } else {
            final AppRepository repository = fragment.loginResult;
            final String uid = user.getUid();
            final RegisterData registerData = new RegisterData();
            registerData.setUserName("use_old");
            registerData.setFirebaseUID(uid);
            accountDataObservable = repository.registerUser(registerData);
        }

        // The request runs on IO, its response is mapped, and the chain is delivered on the UI
        // thread. When it ends, DispatchRunnable hides the progress and re-enables the form.
        final Single scheduledObservable = accountDataObservable
                .subscribeOn(Schedulers.io());

        final Single checkObservable = scheduledObservable.map(new ResultMapper(5));

        final Single observableMain = checkObservable.flatMap(
                new FallbackFunction(3))
                .observeOn(AndroidSchedulers.mainThread());

        final Single progressSingle = observableMain.doFinally(
                new DispatchRunnable(fragment, 3));

        // The result goes to ActionConsumer with code 9 and any error to MergeErrorConsumer with
        // code 8, both bound to the fragment.
        final ActionConsumer registerResult = new ActionConsumer(fragment, 9);
        final MergeErrorConsumer crashConsumer = new MergeErrorConsumer(fragment, 8);
        final ConsumerSingleObserver singleObserver = new ConsumerSingleObserver<>(registerResult, crashConsumer);

        progressSingle.subscribe(singleObserver);
        // Adding the observer to the fragment's disposables ties the in-flight request to the
        // fragment rather than to this short-lived consumer.
        fragment.disposables.add(singleObserver);
    }
}
