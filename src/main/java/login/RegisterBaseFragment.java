/*
 * First registration step: it takes credentials or an external sign-in and asks the server which
 * auth methods the email already has before moving on. onUserAuthenticated finds the provider's
 * email and calls checkEmailAndRegister. That request runs on IO, and its outcome goes to
 * EmailCheckSuccessConsumer or EmailCheckErrorConsumer, which call back into registerUser,
 * hideProgress and the binding. registerUser opens RegisterDetailsFragment with the data the next
 * step needs. onCreateView must have set the binding and the shared fields before these callbacks
 * run.
 */
package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import io.reactivex.Single;

import app.databinding.FormBinding;

import com.google.firebase.auth.FirebaseUser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.google.firebase.auth.UserInfo;

import listeners.SharedActionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.event.RequestBuilder;
import app.ui.event.SoftKeyboardVisibilityChangeEvent;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.greenrobot.eventbus.ThreadMode;

import app.hms.HmsAvailability;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.ActionClickListener;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;
import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData;

import io.reactivex.schedulers.Schedulers;

import app.analytics.ScreenCode;

import io.reactivex.Single;
import io.reactivex.Single;

public class RegisterBaseFragment extends SocialLoginFragment {
    public static final int ID = 0;
    /**
     * The binding is null outside the view lifecycle, and onEvent, registerUser and the
     * email-check consumers dereference it, so they need a live view.
     */
    public FormBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_register, container, false, null);

        // The form group is hidden for service implementation 1
        if (HmsAvailability.implementation == 1) {
            binding.formGroup.setVisibility(View.GONE);
        }

        //Cancel button
        binding.cancelButton.setOnClickListener(new com.google.android.material.search.b_2(this, 8));

        binding.submitButton.setOnClickListener(new SharedActionListener(this, 4));
        binding.nextButton.setOnClickListener(new ActionClickListener(this, 4));

        //Set shared resources
        emailField = binding.schoolInput;
        emailLayout = binding.schoolLayout;
        passwordField = binding.nameInput;
        passwordLayout = binding.nameLayout;
        // The root serves both as loadingView and as the view that is returned.
        loadingView = binding.getRoot();

        //Events listener
        EventBus.getDefault().register(this);

        //Enter key hides the keyboard
        passwordField.setOnKeyListener(new EnterKeyListener(this));

        //Error text click
        binding.errorText.setOnClickListener(new com.google.android.material.textfield.y_2(this, 8));

        //Toolbar
        setToolbarTitle(R.string.account_register_header);

        return loadingView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Runs on the main thread. getLocationOnScreen writes x to index 0 and y to index 1, so an
     * input at y=640 scrolls the view to 640; closing the keyboard does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SoftKeyboardVisibilityChangeEvent event) {
        //Scroll to the form input when the keyboard opens
        if (event.open) {
            final int[] location = new int[]{0, 0};
            binding.schoolInput.getLocationOnScreen(location);
            final int y = location[1];
            binding.scrollView.scrollTo(0, y);
        }
    }

    @Override
    public final void onUserAuthenticated(FirebaseUser user, AuthMethod authMethod) {
        // Only external-provider methods are accepted here; PASSWORD throws
        // IllegalArgumentException.
        if (authMethod == AuthMethod.PASSWORD) {
            throw new IllegalArgumentException(authMethod + " is not supported");
        }
        String email = null;
        // Takes the email from the first provider entry whose ID matches the external provider ID
        // for authMethod; the emails of other providers are ignored.
        for (final UserInfo providerInfo : user.getProviderData()) {
            if (providerInfo.getProviderId().equals(AuthMethod.getFirebaseExternalProviderID(authMethod))) {
                email = providerInfo.getEmail();
                break;
            }
        }

        // With no matching provider or an empty email, progress is hidden and a message is posted
        // instead of running a server check.
        if (email == null || email.isEmpty()) {
            hideProgress();
            EventBus.getDefault().post(new RequestBuilder(getString(R.string.no_external_provider_email_from_firebase)));
        } else {
            // The password is null for external providers, and the follow-up code reads the
            // password only on PASSWORD paths.
            checkEmailAndRegister(user, email, null, authMethod);
        }
    }

    public final void checkEmailAndRegister(FirebaseUser user, String email, String password, AuthMethod authMethod) {
        // The API call is wrapped by ApiException.toSingle. Subscribing on IO and observing on the
        // main thread lets both consumers touch views safely on the UI thread.
        final Single mainSingle = ApiException.toSingle(loginResult.api.apiService.getEmailAuthMethods(email));

        final Single scheduledSingle = mainSingle
                .subscribeOn(Schedulers.io());

        final Single mainObservable = scheduledSingle
                .observeOn(AndroidSchedulers.mainThread());

        final EmailCheckSuccessConsumer successConsumer = new EmailCheckSuccessConsumer(this, user, email, password, authMethod);

        final EmailCheckErrorConsumer errorConsumer = new EmailCheckErrorConsumer(this, user, email, password, authMethod);

        final ConsumerSingleObserver singleObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);

        mainObservable.subscribe(singleObserver);
        disposables.add(singleObserver);
    }

    public final void registerUser(FirebaseUser user, String email, String password, AuthMethod authMethod) {
        // Both an empty method set and RegisterRetryConsumer arrive here, so the waiting state
        // ends before navigation: cancel is re-enabled and progress is hidden.
        binding.cancelButton.setEnabled(true);

        hideProgress();

        // PASSWORD carries the email and password into the details step. Any other method carries
        // only the Firebase UID, so user must be non-null on that path.
        if (authMethod == AuthMethod.PASSWORD) {
            RegisterData prepareDetailsRegisterData = new RegisterData();
            prepareDetailsRegisterData.setEmail(email);
            prepareDetailsRegisterData.setPassword(password);
            showNextFragment(RegisterDetailsFragment.newInstance(prepareDetailsRegisterData));
        } else {
            RegisterData prepareDetailsRegisterData = new RegisterData();
            prepareDetailsRegisterData.setFirebaseUID(user.getUid());
            showNextFragment(RegisterDetailsFragment.newInstance(prepareDetailsRegisterData));
        }
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.WELCOME;
    }
}
