package callbacks;

import com.google.firebase.auth.FirebaseUser;

/**
 * Told the outcome of a sign-in step (phone sign-in, second-factor removal): the token result and
 * the user it belongs to.
 */
public interface ResultListener {
    void onResult(Object tokenResult, FirebaseUser user);
}
