package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import java.security.GeneralSecurityException;

/**
 * Stand-in for one of Firebase Auth's bundled Tink serialization functions (firebase-auth is not
 * served): it turns a AesCtrHmacAeadKey into its proto form with Tink's own AesCtrHmacAeadProtoSerialization.
 */
public final class zzdn {
    public static final KeySerializer.KeySerializationFunction<AesCtrHmacAeadKey, ProtoKeySerialization> zza = (key, access) -> registry().serializeKey(key, ProtoKeySerialization.class, access);

    private static MutableSerializationRegistry registry() throws GeneralSecurityException {
        MutableSerializationRegistry registry = new MutableSerializationRegistry();
        AesCtrHmacAeadProtoSerialization.register(registry);
        return registry;
    }
}
