/*
 * Handles one response step in a token flow, chosen by kind. In every kind, zza turns an error
 * message into a Status through zzach.zza and passes it to listener.zzh. In zzb, kind 0 takes a
 * zzacm and either completes listener with a zzwn or builds a bearer zzade and continues through
 * zzyh.c with this callback. Kind 1 does the same continuation for a zzaek. Any other kind builds
 * a zzack from the token's zze value and sends it through owner.a with this object as the
 * callback.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzabl;
import com.google.android.gms.internal.firebase_auth_api.zzack;
import com.google.android.gms.internal.firebase_auth_api.zzacm;
import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.android.gms.internal.firebase_auth_api.zzaek;
import com.google.android.gms.internal.firebase_auth_api.zzwn;
import com.google.android.gms.internal.firebase_auth_api.zzyh;

import com.google.android.gms.internal.firebase_auth_api.zzach;
import callbacks.Task2;

public final class TokenResultCallback implements zzabl {

  public final int kind;
  public final zzyh owner;
  public final zzaae listener;

  @Override
  public final void zza(String message) {
    switch (kind){
      case 0:
        final Status status = zzach.zza(message);
        listener.zzh(status);
        break;
      case 1:
        final Status status1 = zzach.zza(message);
        listener.zzh(status1);
        break;
      default:
        final Status status2 = zzach.zza(message);
        listener.zzh(status2);
    }
  }

  @Override
  public final void zzb(Object message) {
    zzack request;
    final String sessionToken;
    switch (kind){
      case 0:
        final zzacm response = (zzacm) message;
        // When zzg is true the flow ends here with a zzwn of zzd and zzf; otherwise zzyh.c takes
        // over and the method returns.
        if (response.zzg()) {
          zzwn result = new zzwn(response.zzd(), response.zzf(), null);
          listener.zzf(result);
        } else {
          // The value from zzb is boxed to a Long, and the token type is always "Bearer".
          zzade token = new zzade(response.zze(), response.zzc(), Long.valueOf(response.zzb()), "Bearer");
          zzyh api = owner;
          Boolean flag = response.zzh();
          zzyh.c(listener, this, token, api, flag, null);
          return;
        }
        break;
      case 1:
        final zzaek refreshed = (zzaek) message;
        zzade refreshedToken = new zzade(refreshed.zze(), refreshed.zzc(), Long.valueOf(refreshed.zzb()), "Bearer");
        zzyh api1 = owner;
        Boolean flag1 = refreshed.zzg();
        zzyh.c(listener, this, refreshedToken, api1, flag1, null);
        return;
      default:
        sessionToken = ((zzade) message).zze();
        request = new zzack(sessionToken);
        owner.a.zzb(request, new Task2(this, this));
    }
  }

  public TokenResultCallback(zzyh owner, zzaae listener, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.listener = listener;
  }
}
