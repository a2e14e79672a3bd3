/*
 * Runs one of three account requests against an auth service, and which one depends on the
 * constructor used. The three are a request built with no input, an email-link sign-in from an
 * EmailAuthCredential and tenant ID, and an email-change verification from an ID token, new
 * address and ActionCodeSettings. Each constructor stores a mode and the matching request object.
 * zzc sends that request and installs a handler tied to the caller's TaskCompletionSource. execute
 * then turns the inherited response fields into the task's result, and zza names the request for
 * the current mode.
 */
package auth;

import authsupport.ResultListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaac;
import com.google.android.gms.internal.firebase_auth_api.zzaaf;
import com.google.android.gms.internal.firebase_auth_api.zzabf;
import com.google.android.gms.internal.firebase_auth_api.zzwb;
import com.google.android.gms.internal.firebase_auth_api.zzwi;
import com.google.android.gms.internal.firebase_auth_api.zzwl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public final class ActionOperation extends AuthOperation {
    /**
     * Only the constructors set this, to 0, 1 or 2, and each switch below treats any value other
     * than 0 and 1 as mode 2.
     */
    public final int mode;
    public final Object request;

    public ActionOperation(EmailAuthCredential credential, String tenantId) {
        super(2);
        this.mode = 1;
        Preconditions.checkNotNull(credential, "credential cannot be null");
        this.request = new zzwi(credential, tenantId);
    }

    public ActionOperation() {
        super(11);
        this.mode = 0;
        this.request = new zzwb();
    }

    public ActionOperation(String idToken, String newEmail, ActionCodeSettings settings) {
        super(6);
        this.mode = 2;
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(newEmail);
        Preconditions.checkNotNull(settings);
        this.request = new zzwl(idToken, newEmail, settings);
    }

    @Override
    public final void execute() {
        // Reads inherited fields such as result, accountInfo and tokenResponse that this class
        // never assigns, so it must run only after those have been filled in.
        switch (this.mode) {
            case 0:
                setResult(this.result);
                return;
            case 1:
                // Builds the user once, then hands the same object to the listener together with
                // tokenResponse and to the result wrapper; the listener is called before
                // setResult.
                zzx updatedUser = zzaac.a(this.app, this.accountInfo);
                ((ResultListener) this.listener).onUserUpdated(this.tokenResponse, updatedUser);
                setResult(new zzr(updatedUser));
                return;
            default:
                setResult(null);
                return;
        }
    }

    @Override
    public final void zzc(TaskCompletionSource taskCompletionSource, zzaaf service) {
        // Each branch installs a new handler bound to this operation and the given task source
        // before calling the service, so the handler already exists when the callback runs. The
        // request is cast to the type its constructor built.
        switch (this.mode) {
            case 0:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                service.zzk((zzwb) this.request, this.callback);
                return;
            case 1:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                service.zzz((zzwi) this.request, this.callback);
                return;
            default:
                this.resultHandler = new zzabf(this, taskCompletionSource);
                service.zzH((zzwl) this.request, this.callback);
                return;
        }
    }

    @Override
    public final String zza() {
        switch (this.mode) {
            case 0:
                return "getRecaptchaParam";
            case 1:
                return "signInWithEmailLink";
            default:
                return "verifyBeforeUpdateEmail";
        }
    }
}
