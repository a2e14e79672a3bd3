/*
 * Builds, once at class load, the four Tink objects that convert XChaCha20-Poly1305 keys and
 * parameters to and from their protobuf serialized forms. They are a key serializer, a key parser,
 * a parameters serializer and a parameters parser, with the conversion functions taken from zzgs,
 * zzgt, zzgu and zzgv.
 */
package auth;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.android.gms.internal.firebase_auth_api.zzgs;
import com.google.android.gms.internal.firebase_auth_api.zzgt;
import com.google.android.gms.internal.firebase_auth_api.zzgu;
import com.google.android.gms.internal.firebase_auth_api.zzgv;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

public final class XChaCha20KeyManagers {
    public static final KeySerializer aeadPrimitiveManager;
    public static final KeyParser aeadKeyFactory;
    public static final ParametersSerializer macKeyManager;
    public static final ParametersParser aeadKeyTemplate;

    static {
        // Both parsers are registered under this same type URL, so they are selected for
        // serializations that carry it.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        aeadPrimitiveManager = KeySerializer.create(zzgs.zza, XChaCha20Poly1305Key.class, ProtoKeySerialization.class);
        aeadKeyFactory = KeyParser.create(zzgt.zza, typeUrl, ProtoKeySerialization.class);
        // Serializers are keyed by the Java class they accept and parsers by the type URL, so only
        // the two parsers take the URL.
        macKeyManager = ParametersSerializer.create(zzgu.zza, XChaCha20Poly1305Parameters.class, ProtoParametersSerialization.class);
        aeadKeyTemplate = ParametersParser.create(zzgv.zza, typeUrl, ProtoParametersSerialization.class);
    }
}
