/*
 * Sign-in screen offering Google, Facebook and e-mail with password. onCreateView inflates its own
 * layout and points the inherited form fields at it. Every path ends in signIn, which sends the
 * credentials or a Firebase UID to the server off the main thread. On success the parent
 * LoginContainerFragment moves on. A social sign-in that the server answers with 404 opens the
 * registration details with that UID. Any other failure shows the invalid-credentials message and
 * reports the error.
 */
package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import app.databinding.BaseLoginBinding;
import app.network.DataObject;
import app.ui.event.RequestBuilder;
import app.ui.handlers.NestedFragment;

import com.google.firebase.auth.FirebaseUser;

import errors.ErrorReporter;

import handlers.FallbackFunction;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.ResultMapper;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;
import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData;
import pl.obsalix.omnibus.model.api.pojo.auth.SignInData;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Sign-in screen, the start of the login container: Google, Facebook or e-mail and password. A
 * signed-in account becomes the session's user and the container moves on (navigateNext). A
 * social account that has no account here yet goes on to the registration details.
 */
public class LoginFragment extends SocialLoginFragment {

    public BaseLoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Super still runs for its setup, but this screen returns its own layout root instead of
        // the view super builds.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_login, container, false, null);

        // The inherited field and view references are set to this layout's widgets before any
        // listener can fire.
        emailField = binding.emailInput;
        emailLayout = binding.emailLayout;
        passwordField = binding.passwordInput;
        passwordLayout = binding.passwordLayout;
        loadingView = binding.getRoot();

        binding.loginUsingGoogleButton.setOnClickListener(view -> {
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.LOGIN_CLICK);
            loginWithGoogle(R.string.wait_autentication, requireContext());
        });
        binding.loginUsingFacebookButton.setOnClickListener(view -> {
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.LOGIN_CLICK);
            loginWithFacebook(R.string.wait_autentication);
        });
        binding.loginButton.setOnClickListener(view -> {
            // A click is ignored while the progress dialog is showing, so a second request cannot
            // start before the first ends. Invalid form input sends nothing either.
            if (!progressDialog.dialog.isShowing() && validateForm()) {
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.LOGIN_CLICK);
                signIn(new SignInData(emailField.getText().toString(), passwordField.getText().toString(), null), null);
            }
        });
        binding.forgotPasswordLink.setOnClickListener(view -> showNextFragment(new EmailLoginFragment()));

        postMessage(getString(R.string.login_header));
        EventBus.getDefault().register(this);
        return loadingView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view, so the view is not held past its life.
        binding = null;
    }

    /**
     * A Google or Facebook account signed in to Firebase signs in here with its Firebase UID.
     */
    @Override
    public final void onUserAuthenticated(FirebaseUser firebaseUser, AuthMethod authMethod) {
        // The UID goes in twice: once as the credential, and once so that a 404 answer can
        // continue to registration.
        signIn(new SignInData(null, null, firebaseUser.getUid()), firebaseUser.getUid());
    }

    /**
     * Signs in with the given data. firebaseUid is set for a social sign-in: when the server knows
     * no such account, registration continues with that UID.
     */
    public final void signIn(SignInData signInData, String firebaseUid) {
        // With no loginResult there is no API to call, so the request is skipped and no progress
        // is shown.
        if (loginResult == null) {
            return;
        }
        showProgress(R.string.wait_autentication);
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // doFinally hides the progress after success and after an error alike.
        Single single = ApiException.toSingle(loginResult.api.apiService.signInUser(new DataObject<>(signInData)))
                .subscribeOn(Schedulers.io())
                .map(new ResultMapper(5))
                .flatMap(new FallbackFunction(3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                account -> onSignedIn(),
                error -> onSignInError(error, firebaseUid));
        single.subscribe(observer);
        // Kept in disposables so the subscription can be disposed together with the screen's other
        // work.
        disposables.add(observer);
    }

    public final void onSignedIn() {
        ((LoginContainerFragment) requireParentFragment()).navigateNext();
    }

    public final void onSignInError(Throwable error, String firebaseUid) {
        // Example: a Google sign-in answered with HTTP 404 opens RegisterDetailsFragment with that
        // UID. The same 404 for an e-mail sign-in, where firebaseUid is null, shows the
        // invalid-credentials message instead.
        if (firebaseUid != null && ApiException.getHttpCode(error) == 404) {
            RegisterData data = new RegisterData();
            data.setFirebaseUID(firebaseUid);
            showNestedFragment(RegisterDetailsFragment.newInstance(data));
        } else {
            EventBus.getDefault().post(new RequestBuilder(getString(R.string.login_account_invalid_credentials)));
            ErrorReporter.report(error);
        }
    }

    /**
     * Opens the next screen inside the login container.
     */
    public final void showNestedFragment(NestedFragment fragment) {
        showNextFragment(fragment);
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.WELCOME;
    }
}
