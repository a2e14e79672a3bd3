/*
 * Finds the CA certificate that issued a given certificate. The constructor groups the CA
 * certificates into sets keyed by subject principal. findByIssuerAndSignature looks up the set
 * whose key equals the certificate's issuer and returns the first member whose public key verifies
 * the certificate's signature. Equality and hash code come from that grouped map alone.
 */
package dg;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import okhttp3.internal.tls.TrustRootIndex;

public final class b_2 implements TrustRootIndex {

    // CA certificates grouped by their subject principal.
    public final LinkedHashMap a;

    /**
     * Insertion-ordered map and sets keep the order of caCerts, so candidates sharing a subject
     * are tried in the order they were passed; equal certificates collapse into one set entry.
     */
    public b_2(X509Certificate... caCerts) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.a = linkedHashMap;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set set = (Set) this.a.get(issuerX500Principal);
        if (set != null) {
            for (Object obj : set) {
                Certificate caCert = (X509Certificate) obj;
                boolean verified = false;
                // Any failure to verify, whether a wrong key or an unsupported algorithm, leaves
                // verified false, and the loop moves on to the next candidate.
                try {
                    cert.verify(caCert.getPublicKey());
                    verified = true;
                } catch (Exception e) {
                }
                if (verified) {
                    return (X509Certificate) obj;
                }
            }
            // Null both when no CA shares the issuer name and when none of those that do can
            // verify the signature.
            return null;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            // Compares map contents, so two indexes built from the same certificates are equal
            // even as separate instances.
            if (!(obj instanceof b_2) || !Intrinsics.areEqual(((b_2) obj).a, this.a)) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
