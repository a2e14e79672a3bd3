package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import java.security.GeneralSecurityException;

/**
 * Stand-in for one of Firebase Auth's bundled Tink serialization functions (firebase-auth is not
 * served): it turns AesCtrHmacAeadParameters into their proto form with Tink's own AesCtrHmacAeadProtoSerialization.
 */
public final class zzdp {
    public static final ParametersSerializer.ParametersSerializationFunction<AesCtrHmacAeadParameters, ProtoParametersSerialization> zza = parameters -> registry().serializeParameters(parameters, ProtoParametersSerialization.class);

    private static MutableSerializationRegistry registry() throws GeneralSecurityException {
        MutableSerializationRegistry registry = new MutableSerializationRegistry();
        AesCtrHmacAeadProtoSerialization.register(registry);
        return registry;
    }
}
