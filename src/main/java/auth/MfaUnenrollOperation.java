/*
 * Auth operation for the "unenrollMfa" request, removing one multi-factor enrollment. The
 * constructor rejects an empty ID token or enrollment id. zzc binds a result handler to the
 * caller's task and sends all three values through the API client. execute then passes the user
 * built from the response to the listener and completes the task with a null result.
 */
package auth;

import callbacks.ResultListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaac;
import com.google.android.gms.internal.firebase_auth_api.zzaaf;
import com.google.android.gms.internal.firebase_auth_api.zzabf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MfaUnenrollOperation extends AuthOperation {
    public final String idToken;
    public final String mfaEnrollmentId;
    public final String optionalValue;

    public MfaUnenrollOperation(String idToken, String mfaEnrollmentId, String optionalValue) {
        super(2);
        this.idToken = Preconditions.checkNotEmpty(idToken);
        this.mfaEnrollmentId = Preconditions.checkNotEmpty(mfaEnrollmentId);
        // Unlike the other two values, this one is not checked and may be null; it is passed to
        // zzD unchanged.
        this.optionalValue = optionalValue;
    }

    @Override
    public final String zza() {
        return "unenrollMfa";
    }

    @Override
    public final void zzc(TaskCompletionSource taskCompletionSource, zzaaf apiClient) {
        // Ties this operation's outcome to the caller's TaskCompletionSource before the request
        // goes out.
        this.resultHandler = new zzabf(this, taskCompletionSource);
        apiClient.zzD(this.idToken, this.mfaEnrollmentId, this.optionalValue, this.callback);
    }

    @Override
    public final void execute() {
        ((ResultListener) this.listener).onResult(this.tokenResult, zzaac.a(this.app, this.response));
        // The task completes with null; the updated user reaches only the listener, not the task
        // result.
        setResult(null);
    }
}
