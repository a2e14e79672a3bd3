package com.google.firebase.auth;

import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Auth's user (see FirebaseAuth): the account of the credential it was
 * signed in with. When the credential's ID token is a JWT, its "sub" and "email" claims give the
 * id and the email; otherwise the token itself is the id. A Facebook access token names no one:
 * Auth asks Facebook for its account, here the Facebook SDK's sign-in that handed out the token,
 * whose OpenID token's "sub" and "email" claims give the id and the email.
 */
public class FirebaseUser implements UserInfo {
    private final String providerId;
    private final String idToken;
    private String uid;
    private String email;

    FirebaseUser(AuthCredential credential) {
        this(credential.provider, credential.idToken, null, credential.idToken);
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length >= 2) {
            try {
                JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), "UTF-8"));
                uid = claims.optString("sub", uid);
                email = claims.optString("email", null);
            } catch (Exception e) {
                // not a JWT: the token stands for the account
            }
        }
        if (FacebookAuthProvider.PROVIDER_ID.equals(providerId)) {
            AccessToken access = AccessToken.getCurrentAccessToken();
            AuthenticationToken openId = AuthenticationToken.Companion.getCurrentAuthenticationToken();
            if (access != null && access.getToken().equals(idToken) && openId != null) {
                uid = openId.getClaims().getSub();
                email = openId.getClaims().getEmail();
            }
        }
    }

    protected FirebaseUser(String providerId, String uid, String email, String idToken) {
        this.providerId = providerId;
        this.uid = uid;
        this.email = email;
        this.idToken = idToken;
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

    /** The user's ID token, as Auth's requests send it. */
    public String zzf() {
        return idToken;
    }
}
