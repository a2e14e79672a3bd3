package auth;

import com.google.android.gms.internal.firebase_auth_api.zzdd;
import com.google.android.gms.internal.firebase_auth_api.zzdm;
import com.google.android.gms.internal.firebase_auth_api.zzdn;
import com.google.android.gms.internal.firebase_auth_api.zzdo;
import com.google.android.gms.internal.firebase_auth_api.zzdp;
import com.google.android.gms.internal.firebase_auth_api.zzdq;
import com.google.android.gms.internal.firebase_auth_api.zzkc;
import com.google.android.gms.internal.firebase_auth_api.zzkg;
import com.google.android.gms.internal.firebase_auth_api.zzkx;
import com.google.android.gms.internal.firebase_auth_api.zzlb;
import com.google.android.gms.internal.firebase_auth_api.zzln;
import com.google.android.gms.internal.firebase_auth_api.zzlo;
import com.google.android.gms.internal.firebase_auth_api.zzly;
import com.google.android.gms.internal.firebase_auth_api.zzvx;

/**
 * The static initializer builds four managers for the AesCtrHmacAead key type. zzlb and zzkx pair
 * with zzlo, and zzkg and zzkc pair with zzln.
 */
public final class TinkKeyTemplates {

    public static final zzlb aesCtrHmacAeadManager;

    public static final zzkx aesCtrHmacAeadKeyManager;

    public static final zzkg macKeyManager;

    public static final zzkc macKeyTemplateManager;

    static {
        // The type URL is resolved once and shared by zzkx and zzkc, so both refer to the same key
        // type.
        zzvx typeUrl = zzly.zzb("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        aesCtrHmacAeadManager = zzlb.zza(zzdn.zza, zzdm.class, zzlo.class);
        aesCtrHmacAeadKeyManager = zzkx.zza(zzdo.zza, typeUrl, zzlo.class);
        macKeyManager = zzkg.zza(zzdp.zza, zzdd.class, zzln.class);
        macKeyTemplateManager = zzkc.zzb(zzdq.zza, typeUrl, zzln.class);
    }
}
