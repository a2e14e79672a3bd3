/*
 * Handler that EmailCheckErrorConsumer adds under code 3. When it is invoked it ignores its
 * Integer argument and goes straight to RegisterBaseFragment.registerUser with the stored user,
 * email, password and auth method, which opens the details step just as an empty method set would.
 */
package login;

import com.google.firebase.auth.FirebaseUser;

import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;

import io.reactivex.functions.Consumer;

public final class RegisterRetryConsumer implements Consumer<Integer> {
    public final RegisterBaseFragment fragment;
    public final FirebaseUser user;
    public final String email;
    public final String password;
    public final AuthMethod authMethod;


    public RegisterRetryConsumer(RegisterBaseFragment fragment, FirebaseUser user, String email, String password, AuthMethod authMethod) {
        this.fragment = fragment;
        this.user = user;
        this.email = email;
        this.password = password;
        this.authMethod = authMethod;
    }

    @Override
    public void accept(Integer retryCount) {
        fragment.registerUser(user, email, password, authMethod);
    }
}
