/*
 * Wraps one of three credential requests in a single operation, and variant picks the branch in
 * every method: 0 for an email credential plus link, 1 for a token with an extra string, 2 for a
 * phone credential. Each constructor passes 2 to the base class, checks its input and keeps the
 * request object in payload. zzc stores a task callback and hands payload to the matching emitter
 * method. onResponse later builds a user from app and accountInfo, reports it to the listener and
 * completes the task.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaac;
import com.google.android.gms.internal.firebase_auth_api.zzaaf;
import com.google.android.gms.internal.firebase_auth_api.zzabf;
import com.google.android.gms.internal.firebase_auth_api.zzaef;
import com.google.android.gms.internal.firebase_auth_api.zzwd;
import com.google.android.gms.internal.firebase_auth_api.zzwi;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import authsupport.ResultListener;

public final class CredentialOperation extends AuthOperation {

  /**
   * Set once by the constructor to 0, 1 or 2; in each switch any value other than 0 or 1 takes the
   * phone branch.
   */
  public final int variant;
  public final Object payload;

  public CredentialOperation(PhoneAuthCredential credential) {
    super(2);
    variant = 2;
    payload = Preconditions.checkNotNull(credential);
  }

  public CredentialOperation(String token, String extra) {
    super(2);
    variant = 1;
    Preconditions.checkNotEmpty(token, "token cannot be null or empty");
    // Only the token is checked for emptiness; extra goes into the zzaef as given and may be null.
    payload = new zzaef(token, extra);
  }

  public CredentialOperation(EmailAuthCredential credential, String emailLink) {
    super(2);
    variant = 0;
    Preconditions.checkNotNull(credential, "credential cannot be null or empty");
    payload = new zzwi(credential, emailLink);
  }

  @Override
  public final String zza() {
    switch (variant){
      case 0:
        return "reauthenticateWithEmailLinkWithData";
      case 1:
        return "signInWithCustomToken";
    }
    return "updatePhoneNumber";
  }

  @Override
  public final void zzc(TaskCompletionSource taskCompletionSource, zzaaf emitter) {
    switch (variant){
      case 0:
        taskCallback = new zzabf(this, taskCompletionSource);
        zzaaf emitter1 = emitter;
        emitter1.zzz((zzwi) payload, callback);
        break;
      case 1:
        taskCallback = new zzabf(this, taskCompletionSource);
        zzaaf emitter2 = emitter;
        emitter2.zzx((zzaef) payload, callback);
        break;
      default:
        taskCallback = new zzabf(this, taskCompletionSource);
        // The phone branch reads a token from user, so user must be set before zzc runs for
        // variant 2.
        String userToken = user.zzf();
        zzaaf emitter3 = emitter;
        PhoneAuthCredential credential = (PhoneAuthCredential) payload;
        emitter3.zzp(new zzwd(userToken, credential), callback);
    }
  }

  @Override
  public final void onResponse() {
    switch (variant){
      case 0:
        zzx updatedUser = zzaac.a(app, accountInfo);
        // The uid match ignores case. The rebuilt user must be the one already held in user;
        // otherwise the task fails with status code 17024 and the listener hears nothing.
        if (user.getUid().equalsIgnoreCase(updatedUser.getUid())) {
          ResultListener resultListener = (ResultListener) listener;
          resultListener.onUserResult(token, updatedUser);
          zzr result = new zzr(updatedUser);
          onSuccess(result);
        } else {
          Status mismatch = new Status(17024);
          onFailure(mismatch);
        }
        break;
      case 1:
        final zzx signedInUser = zzaac.a(app, accountInfo);
        ResultListener resultListener1 = (ResultListener) listener;
        resultListener1.onUserResult(token, signedInUser);
        onSuccess(new zzr(signedInUser));
        break;
      default:
        final ResultListener resultListener2 = (ResultListener) listener;
        resultListener2.onUserResult(token, zzaac.a(app, accountInfo));
        // The phone branch still reports the rebuilt user to the listener but completes the task
        // with a null result.
        onSuccess(null);
    }
  }
}
