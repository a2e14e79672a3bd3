package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import java.security.GeneralSecurityException;

/**
 * Stand-in for one of Firebase Auth's bundled Tink serialization functions (firebase-auth is not
 * served): it turns a XChaCha20Poly1305Key into its proto form with Tink's own XChaCha20Poly1305ProtoSerialization.
 */
public final class zzgs {
    public static final KeySerializer.KeySerializationFunction<XChaCha20Poly1305Key, ProtoKeySerialization> zza = (key, access) -> registry().serializeKey(key, ProtoKeySerialization.class, access);

    private static MutableSerializationRegistry registry() throws GeneralSecurityException {
        MutableSerializationRegistry registry = new MutableSerializationRegistry();
        XChaCha20Poly1305ProtoSerialization.register(registry);
        return registry;
    }
}
