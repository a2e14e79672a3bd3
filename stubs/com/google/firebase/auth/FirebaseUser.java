package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Auth's user (see FirebaseAuth): the account of the credential it was
 * signed in with. When the credential's ID token is a JWT, its "sub" and "email" claims give the
 * id and the email; otherwise the token itself is the id.
 */
public class FirebaseUser implements UserInfo {
    private final String providerId;
    private String uid;
    private String email;

    FirebaseUser(AuthCredential credential) {
        providerId = credential.provider;
        uid = credential.idToken;
        String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.");
        if (parts.length >= 2) {
            try {
                JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), "UTF-8"));
                uid = claims.optString("sub", uid);
                email = claims.optString("email", null);
            } catch (Exception e) {
                // not a JWT: the token stands for the account
            }
        }
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }
}
