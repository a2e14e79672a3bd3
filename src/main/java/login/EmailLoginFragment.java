package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import account.AccountFlow;

import app.content.AppRepository;
import app.ui.handlers.DispatchingClickListener;

import pl.obsalix.omnibus.R;

/**
 * Sign-in with e-mail and password only, with the "forgotten password" link that sends a password
 * reminder to the e-mail in the form.
 */
public class EmailLoginFragment extends RemindFragment implements AccountFlow {

    /**
     * The repository the reminder request goes through (the one handed over on the bus).
     */
    public AppRepository repository;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.providersLoginGroup.setVisibility(View.GONE);
        binding.loginUsingGoogleButton.setVisibility(View.GONE);
        binding.loginUsingFacebookButton.setVisibility(View.GONE);
        binding.forgotPasswordLink.setOnClickListener(new DispatchingClickListener(this, 4));
        postMessage(getString(R.string.remind_password_header));
        repository = loginResult;
        return view;
    }

    /**
     * The reminder request ended.
     */
    @Override
    public final void onCompleted() {
        hideProgress();
    }
}
