package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Auth (firebase-auth is not served): it reaches no server. It signs in the
 * credential that the app's own sign-in flow hands it and reports that account as the signed-in
 * user. It keeps the users it has signed in by uid, which the REST stand-in asks for a uid's
 * e-mail and provider as the real server asks Firebase.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;
    private final Map<String, FirebaseUser> users = new HashMap<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user = new FirebaseUser(credential);
        currentUser = user;
        synchronized (users) {
            users.put(user.getUid(), user);
        }
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    /** The user signed in with this uid, or null when none was. */
    public FirebaseUser getUser(String uid) {
        synchronized (users) {
            return users.get(uid);
        }
    }
}
