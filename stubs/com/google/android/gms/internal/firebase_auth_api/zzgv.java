package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import java.security.GeneralSecurityException;

/**
 * Stand-in for one of Firebase Auth's bundled Tink serialization functions (firebase-auth is not
 * served): it reads XChaCha20Poly1305Parameters from their proto form with Tink's own XChaCha20Poly1305ProtoSerialization.
 */
public final class zzgv {
    public static final ParametersParser.ParametersParsingFunction<ProtoParametersSerialization> zza = serialization -> registry().parseParameters(serialization);

    private static MutableSerializationRegistry registry() throws GeneralSecurityException {
        MutableSerializationRegistry registry = new MutableSerializationRegistry();
        XChaCha20Poly1305ProtoSerialization.register(registry);
        return registry;
    }
}
