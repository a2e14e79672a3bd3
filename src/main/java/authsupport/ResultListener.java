package authsupport;

import com.google.firebase.auth.FirebaseUser;

/**
 * Told when an account operation (link, reauthentication, credential sign-in, profile action) has
 * updated the user: the token response and the updated user.
 */
public interface ResultListener {
    void onUserUpdated(Object tokenResponse, FirebaseUser user);

    void onUserResult(Object token, FirebaseUser user);
}
