package auth;

import java.security.GeneralSecurityException;

/** Makes a crypto engine (Cipher, Mac, ...) for an algorithm, choosing the security provider. */
public interface ProviderSupplier {
    Object getWithProvider(String algorithm) throws GeneralSecurityException;
}
