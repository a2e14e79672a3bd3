package auth;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzaaf;
import com.google.android.gms.internal.firebase_auth_api.zzabf;
import com.google.android.gms.internal.firebase_auth_api.zzacj;
import com.google.android.gms.internal.firebase_auth_api.zzwn;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

/**
 * One request to Auth's server: zza names it, zzc sends it with the client and installs the
 * handler of its task, and execute turns the reply into the task's result. kind is the request's
 * category as the server counts it.
 */
public abstract class AuthOperation {
    public final int kind;
    public FirebaseApp app;
    public FirebaseUser user;
    public Object listener;
    public Object accountInfo;
    public Object response;
    public Object token;
    public Object tokenResponse;
    public Object tokenResult;
    public Object result;
    public zzabf resultHandler;
    public zzabf taskCallback;

    /** Takes the server's reply: the account it answered with, or the failure. */
    public final zzaae callback = new zzaae() {
        @Override
        public void zzh(Status status) {
            setFailure(status);
        }

        @Override
        public void zzc(zzacj reply) {
            accountInfo = reply;
            response = reply;
            onResponse();
        }

        @Override
        public void zzf(zzwn reply) {
            result = reply;
            onResponse();
        }
    };

    public AuthOperation(int kind) {
        this.kind = kind;
    }

    public abstract String zza();

    public abstract void zzc(TaskCompletionSource taskCompletionSource, zzaaf client);

    /** Turns the reply into the result; the default passes on the stored result. */
    public void execute() {
        setResult(result);
    }

    public void onResponse() {
        execute();
    }

    public final void setResult(Object value) {
        TaskCompletionSource source = taskSource();
        if (source != null) {
            source.trySetResult(value);
        }
    }

    public final void setFailure(Status status) {
        TaskCompletionSource source = taskSource();
        if (source != null) {
            source.trySetException(new ApiException(status));
        }
    }

    public final void onSuccess(Object value) {
        setResult(value);
    }

    public final void onFailure(Status status) {
        setFailure(status);
    }

    private TaskCompletionSource taskSource() {
        zzabf handler = resultHandler != null ? resultHandler : taskCallback;
        return handler != null ? handler.taskCompletionSource : null;
    }
}
