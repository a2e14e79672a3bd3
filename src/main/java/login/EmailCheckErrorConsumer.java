/*
 * Error branch of the email auth-method lookup that RegisterBaseFragment.checkEmailAndRegister
 * starts. It builds an ErrorDispatcher from the fragment's context and the failure, adds a
 * RegisterRetryConsumer under handler code 3 that carries the same user, email, password and auth
 * method, and dispatches.
 */
package login;

import com.google.firebase.auth.FirebaseUser;

import auth.ErrorDispatcher;

import errors.ErrorReporter;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;

public final class EmailCheckErrorConsumer implements Consumer<Throwable> {

    public final RegisterBaseFragment fragment;
    public final FirebaseUser user;
    public final String email;
    public final String password;
    public final AuthMethod authMethod;


    public EmailCheckErrorConsumer(RegisterBaseFragment fragment, FirebaseUser user, String email, String password, AuthMethod authMethod) {
        this.fragment = fragment;
        this.user = user;
        this.email = email;
        this.password = password;
        this.authMethod = authMethod;
    }

    @Override
    public void accept(Throwable throwable) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the failure arrives.
        final ErrorDispatcher error = ErrorReporter.createDispatcher(fragment.requireContext(), throwable);
        error.addHandler(3, new RegisterRetryConsumer(fragment, user, email, password, authMethod));

        error.dispatchError();
    }
}
