/*
 * One operation class serving four auth requests, chosen by which constructor runs: phone
 * verification, password-reset confirmation, phone-credential linking and a request named
 * sendEmailVerification. Each constructor validates its inputs, records kind and builds payload.
 * zza names the request, and zzc installs a result handler and sends the payload to the matching
 * API-client method. execute finishes the task, but only the linking case builds an updated user
 * from the response, passing it to the listener and returning it wrapped in zzr.
 */
package auth;

import callbacks.ResultListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaac;
import com.google.android.gms.internal.firebase_auth_api.zzaaf;
import com.google.android.gms.internal.firebase_auth_api.zzabf;
import com.google.android.gms.internal.firebase_auth_api.zzado;
import com.google.android.gms.internal.firebase_auth_api.zzwa;
import com.google.android.gms.internal.firebase_auth_api.zzwd;
import com.google.android.gms.internal.firebase_auth_api.zzwe;
import com.google.android.gms.internal.firebase_auth_api.zzwg;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public final class PhoneAuthOperation extends AuthOperation {
    // Selects which request this operation sends; set by the constructor used.
    public final int kind;
    /**
     * Depending on kind, this holds a zzwg, zzwa, PhoneAuthCredential or zzwe. zzc casts it by
     * kind, so kind and payload must always be set together.
     */
    public final Object payload;

    public PhoneAuthOperation(zzado verificationRequest) {
        super(8);
        this.kind = 0;
        // A null request fails here, at construction, rather than later when it is sent.
        Preconditions.checkNotNull(verificationRequest);
        this.payload = new zzwg(verificationRequest);
    }

    public PhoneAuthOperation(String code, String newPassword, String extraValue) {
        super(4);
        this.kind = 1;
        Preconditions.checkNotEmpty(code, "code cannot be null or empty");
        Preconditions.checkNotEmpty(newPassword, "new password cannot be null or empty");
        // extraValue is not checked and is stored as given.
        this.payload = new zzwa(code, newPassword, extraValue);
    }

    public PhoneAuthOperation(PhoneAuthCredential phoneAuthCredential) {
        super(2);
        this.kind = 2;
        // Only the credential is stored; the zzwd request is built later in zzc because it also
        // needs the current user.
        this.payload = Preconditions.checkNotNull(phoneAuthCredential, "credential cannot be null");
    }

    @Override
    public final String zza() {
        switch (this.kind) {
            case 0:
                return "verifyPhoneNumber";
            case 1:
                return "confirmPasswordReset";
            case 2:
                return "linkPhoneAuthCredential";
            // Only the token constructor sets kind 3, so it is the one value that reaches default.
            default:
                return "sendEmailVerification";
        }
    }

    @Override
    public final void zzc(TaskCompletionSource taskCompletionSource, zzaaf apiClient) {
        switch (this.kind) {
            case 0:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                apiClient.zzt((zzwg) this.payload, this.callback);
                return;
            case 1:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                apiClient.zze((zzwa) this.payload, this.callback);
                return;
            case 2:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                // For kind 2, this.user must be non-null before zzc runs, since zzf() is called on
                // it.
                apiClient.zzp(new zzwd(this.user.zzf(), (PhoneAuthCredential) this.payload), this.callback);
                return;
            default:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                apiClient.zzr((zzwe) this.payload, this.callback);
                return;
        }
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // Verification returns without calling setResult, unlike every other kind.
                return;
            case 1:
                setResult(null);
                return;
            case 2:
                // The updated user built from app and response goes to the listener and, wrapped
                // in zzr, becomes the task result.
                zzx updatedUser = zzaac.a(this.app, this.response);
                ((ResultListener) this.listener).onResult(this.tokenResult, updatedUser);
                setResult(new zzr(updatedUser));
                return;
            default:
                setResult(null);
                return;
        }
    }

    public PhoneAuthOperation(String token, ActionCodeSettings actionCodeSettings) {
        super(6);
        this.kind = 3;
        Preconditions.checkNotEmpty(token, "token cannot be null or empty");
        // actionCodeSettings is not checked for null and is wrapped as given.
        this.payload = new zzwe(token, actionCodeSettings);
    }
}
