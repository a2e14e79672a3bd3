package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import java.security.GeneralSecurityException;

/**
 * Stand-in for one of Firebase Auth's bundled Tink serialization functions (firebase-auth is not
 * served): it reads AesCtrHmacAeadParameters from their proto form with Tink's own AesCtrHmacAeadProtoSerialization.
 */
public final class zzdq {
    public static final ParametersParser.ParametersParsingFunction<ProtoParametersSerialization> zza = serialization -> registry().parseParameters(serialization);

    private static MutableSerializationRegistry registry() throws GeneralSecurityException {
        MutableSerializationRegistry registry = new MutableSerializationRegistry();
        AesCtrHmacAeadProtoSerialization.register(registry);
        return registry;
    }
}
