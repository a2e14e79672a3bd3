package auth;

import com.google.android.gms.internal.firebase_auth_api.zzgm;
import com.google.android.gms.internal.firebase_auth_api.zzgr;
import com.google.android.gms.internal.firebase_auth_api.zzgs;
import com.google.android.gms.internal.firebase_auth_api.zzgt;
import com.google.android.gms.internal.firebase_auth_api.zzgu;
import com.google.android.gms.internal.firebase_auth_api.zzgv;
import com.google.android.gms.internal.firebase_auth_api.zzkc;
import com.google.android.gms.internal.firebase_auth_api.zzkg;
import com.google.android.gms.internal.firebase_auth_api.zzkx;
import com.google.android.gms.internal.firebase_auth_api.zzlb;
import com.google.android.gms.internal.firebase_auth_api.zzln;
import com.google.android.gms.internal.firebase_auth_api.zzlo;
import com.google.android.gms.internal.firebase_auth_api.zzly;
import com.google.android.gms.internal.firebase_auth_api.zzvx;

/**
 * Holds four objects built once in the static initializer, when the class is first used.
 */
public final class XChaCha20KeyManagers {
    public static final zzlb aeadPrimitiveManager;
    public static final zzkx aeadKeyFactory;
    public static final zzkg macKeyManager;
    public static final zzkc aeadKeyTemplate;

    static {
        // aeadKeyFactory and aeadKeyTemplate both receive this same XChaCha20Poly1305Key type URL,
        // so editing the string changes both. The other two objects take no URL.
        zzvx typeUrl = zzly.zzb("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        aeadPrimitiveManager = zzlb.zza(zzgs.zza, zzgr.class, zzlo.class);
        aeadKeyFactory = zzkx.zza(zzgt.zza, typeUrl, zzlo.class);
        macKeyManager = zzkg.zza(zzgu.zza, zzgm.class, zzln.class);
        aeadKeyTemplate = zzkc.zzb(zzgv.zza, typeUrl, zzln.class);
    }
}
