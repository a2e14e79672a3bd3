/*
 * Runs one of two credential requests: linking an email and password credential to the current
 * user, or reauthenticating with a phone credential and tenant ID. The constructor picks the mode
 * and stores the credential, wrapped in zzwj in the phone case. zzc sends it along with a handler
 * bound to the caller's TaskCompletionSource, and execute turns the inherited response fields into
 * the task result. Both paths need the inherited user field to be set: mode 0 reads it when
 * sending, and mode 1 reads it when checking the response.
 */
package auth;

import authsupport.ResultListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaac;
import com.google.android.gms.internal.firebase_auth_api.zzaaf;
import com.google.android.gms.internal.firebase_auth_api.zzabf;
import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public final class CredentialLinkOperation extends AuthOperation {
    public final Object credential;
    public final int mode;

    public CredentialLinkOperation(PhoneAuthCredential credential, String tenantId) {
        super(2);
        this.mode = 1;
        Preconditions.checkNotNull(credential, "credential cannot be null");
        // autoCreate is cleared on the caller's own credential object before wrapping, so the
        // caller's instance changes too.
        credential.autoCreate = false;
        this.credential = new zzwj(credential, tenantId);
    }

    public CredentialLinkOperation(EmailAuthCredential credential) {
        super(2);
        this.mode = 0;
        // The email credential is stored unwrapped, and a null credential or an empty email or
        // password makes the constructor throw.
        this.credential = Preconditions.checkNotNull(credential, "credential cannot be null");
        Preconditions.checkNotEmpty(credential.email, "email cannot be null");
        Preconditions.checkNotEmpty(credential.password, "password cannot be null");
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                zzx linkedUser = zzaac.a(this.app, this.accountInfo);
                ((ResultListener) this.listener).onUserUpdated(this.tokenResponse, linkedUser);
                setResult(new zzr(linkedUser));
                return;
            default:
                zzx reauthUser = zzaac.a(this.app, this.accountInfo);
                // The reauthenticated account must be the current one, with UIDs compared ignoring
                // case. A mismatch fails the task with status 17024, and the listener is not
                // notified.
                if (!this.user.getUid().equalsIgnoreCase(reauthUser.getUid())) {
                    setFailure(new Status(17024));
                    return;
                }
                ((ResultListener) this.listener).onUserUpdated(this.tokenResponse, reauthUser);
                setResult(new zzr(reauthUser));
                return;
        }
    }

    @Override
    public final void zzc(TaskCompletionSource taskCompletionSource, zzaaf service) {
        switch (this.mode) {
            case 0:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                EmailAuthCredential emailAuthCredential = (EmailAuthCredential) this.credential;
                // The password is read from the stored credential and checked again at send time.
                // The third argument comes from the current user, so user must not be null here.
                service.zzn(emailAuthCredential.email, Preconditions.checkNotEmpty(emailAuthCredential.password), this.user.zzf(), this.callback);
                return;
            default:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                service.zzA((zzwj) this.credential, this.callback);
                return;
        }
    }

    @Override
    public final String zza() {
        switch (this.mode) {
            case 0:
                return "linkEmailAuthCredential";
            default:
                return "reauthenticateWithPhoneCredentialWithData";
        }
    }
}
