package com.google.android.gms.internal.firebase_auth_api;

import java.security.Provider;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): a factory of crypto engines (Cipher, Mac, ...) by algorithm and provider.
 */
public interface zzvk {
    Object zza(String algorithm, Provider provider) throws Exception;
}
