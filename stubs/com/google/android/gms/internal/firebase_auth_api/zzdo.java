package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import java.security.GeneralSecurityException;

/**
 * Stand-in for one of Firebase Auth's bundled Tink serialization functions (firebase-auth is not
 * served): it reads a AesCtrHmacAeadKey from its proto form with Tink's own AesCtrHmacAeadProtoSerialization.
 */
public final class zzdo {
    public static final KeyParser.KeyParsingFunction<ProtoKeySerialization> zza = (serialization, access) -> registry().parseKey(serialization, access);

    private static MutableSerializationRegistry registry() throws GeneralSecurityException {
        MutableSerializationRegistry registry = new MutableSerializationRegistry();
        AesCtrHmacAeadProtoSerialization.register(registry);
        return registry;
    }
}
