package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's phone credential (see FirebaseAuth): a verification and its SMS
 * code; autoCreate says whether signing in may create the account.
 */
public class PhoneAuthCredential extends AuthCredential {
    public final String verificationId;
    public final String smsCode;
    public boolean autoCreate = true;

    public PhoneAuthCredential(String verificationId, String smsCode) {
        super("phone", null);
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
