/*
 * Creates at class load the four Tink conversions for AES-CTR-HMAC AEAD: key to proto
 * serialization and back, and parameters to proto serialization and back. The conversion functions
 * come from zzdn, zzdo, zzdp and zzdq. Both parsers are keyed by the same type URL, so serialized
 * keys and parameters must carry that URL to be parsed.
 */
package auth;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.android.gms.internal.firebase_auth_api.zzdn;
import com.google.android.gms.internal.firebase_auth_api.zzdo;
import com.google.android.gms.internal.firebase_auth_api.zzdp;
import com.google.android.gms.internal.firebase_auth_api.zzdq;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

public final class TinkKeyTemplates {

    public static final KeySerializer aesCtrHmacAeadManager;

    public static final KeyParser aesCtrHmacAeadKeyManager;

    /**
     * Despite its name, this holds the parameters serializer for AesCtrHmacAeadParameters.
     */
    public static final ParametersSerializer macKeyManager;

    public static final ParametersParser macKeyTemplateManager;

    static {
        // Built once and shared by both parsers so they answer to the same type URL; the
        // conversion accepts only printable ASCII.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        aesCtrHmacAeadManager = KeySerializer.create(zzdn.zza, AesCtrHmacAeadKey.class, ProtoKeySerialization.class);
        aesCtrHmacAeadKeyManager = KeyParser.create(zzdo.zza, typeUrl, ProtoKeySerialization.class);
        macKeyManager = ParametersSerializer.create(zzdp.zza, AesCtrHmacAeadParameters.class, ProtoParametersSerialization.class);
        macKeyTemplateManager = ParametersParser.create(zzdq.zza, typeUrl, ProtoParametersSerialization.class);
    }
}
