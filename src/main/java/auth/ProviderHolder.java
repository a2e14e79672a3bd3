/*
 * Adapts one stored object to three callback roles. Each method casts target to the type its role
 * needs, so an instance works only for the role that matches what it was built with, and any other
 * call throws ClassCastException. As a ProviderSupplier it builds an algorithm object from the
 * first security provider that works. As a zzabl it forwards error codes or responses to a zzaae,
 * and as a TaskListener it delivers a stored string.
 */
package auth;

import com.google.android.gms.internal.firebase_auth_api.zzach;
import callbacks.ResultSink;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzabl;
import com.google.android.gms.internal.firebase_auth_api.zzacj;
import com.google.android.gms.internal.firebase_auth_api.zzvc;
import com.google.android.gms.internal.firebase_auth_api.zzvk;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

public final class ProviderHolder implements zzabl, ProviderSupplier, TaskListener {
    public final Object target;

    public ProviderHolder(Object target) {
        this.target = target;
    }

    public ProviderHolder(zzvk factory) {
        this.target = factory;
    }

    // Tries each preferred security provider in turn and reports the first failure if none works.
    @Override // auth.ProviderSupplier
    public final Object getWithProvider(String algorithm) throws GeneralSecurityException {
        // Providers are tried in the order zzvc.zzb returns them, and the first one whose
        // construction succeeds is returned.
        List<Provider> providers = zzvc.zzb("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt");
        Exception firstError = null;
        for (Provider provider : providers) {
            try {
                return ((zzvk) this.target).zza(algorithm, provider);
            } catch (Exception e) {
                // Only the first failure is kept as the cause; if the list is empty, the thrown
                // exception has no cause.
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    @Override // com.google.android.gms.internal.firebase_auth_api.zzabl
    public final void zza(String errorCode) {
        // The error code is turned into a Status first, so the target receives a Status and not
        // the raw string.
        Status status = zzach.zza(errorCode);
        ((zzaae) this.target).zzh(status);
    }

    @Override // com.google.android.gms.internal.firebase_auth_api.zzabl
    public final void zzb(Object response) {
        zzacj result = (zzacj) response;
        ((zzaae) this.target).zzc(result);
    }

    @Override // auth.TaskListener
    public final void applyTo(ResultSink resultSink) {
        resultSink.deliver((String) this.target);
    }
}
