package app.callbacks;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.common.io.BaseEncoding;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;

/**
 * One provider whose product is chosen by kind; the source object must have the type that kind
 * expects.
 */
public final class ProviderFactory implements ra.b_2 {
  public final int kind;
  public final Object source;

  public ProviderFactory(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch(kind) {
      case 0: {
        Application application = (Application) ((pe.a_2) source).get();
        return new ProviderContext(application);
      }
      case 1: {
        AnalyticsDelegate delegate = ((cb.k_2) source).a;
        // A null delegate fails here instead of being handed to callers.
        com.google.android.play.core.appupdate.c_2.l(delegate,
            "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
      }
      case 2: {
        // Builds request metadata with the API key and package name, plus a SHA-1 certificate
        // fingerprint when one can be computed.
        cb.w_2 module = (cb.w_2) source;
        nc.e0_2.c_2 marshaller = nc.e0_2.d;
        BitSet asciiChars = nc.e0_2.d_2.d;
        nc.e0_2.b_2 apiKeyHeader = new nc.e0_2.b_2<>("X-Goog-Api-Key", marshaller);
        nc.e0_2.b_2 packageHeader = new nc.e0_2.b_2<>("X-Android-Package", marshaller);
        nc.e0_2.b_2 certHeader = new nc.e0_2.b_2<>("X-Android-Cert", marshaller);
        nc.e0_2 metadata = new nc.e0_2();
        r9.e_2 app = module.a;
        app.a();
        String packageName = app.a.getPackageName();
        r9.e_2 appForKey = module.a;
        appForKey.a();
        metadata.e(apiKeyHeader, appForKey.c.a);
        metadata.e(packageHeader, packageName);
        r9.e_2 appForCert = module.a;
        appForCert.a();
        PackageManager packageManager = appForCert.a.getPackageManager();
        String fingerprint = null;
        try {
          PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
          if (packageInfo != null) {
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length != 0) {
              // Only the first signature is used; no package info, an empty signature list or a
              // null first entry all leave the fingerprint null.
              Signature signature = signatures[0];
              if (signature != null) {
                byte[] certificate = signature.toByteArray();
                try {
                  byte[] digest = MessageDigest.getInstance("SHA1").digest(certificate);
                  fingerprint = BaseEncoding.b.h().c(digest);
                } catch (NoSuchAlgorithmException e) {
                  // Without a fingerprint the certificate header is left out.
                }
              }
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          // Without a fingerprint the certificate header is left out.
        }
        // The certificate header is sent only when the fingerprint was computed.
        if (fingerprint != null) {
          metadata.e(certHeader, fingerprint);
        }
        return metadata;
      }
      default: {
        ed.x_2 scheduler = be.a_2.a;
        // The scheduler is checked for null before it is returned.
        com.google.android.play.core.appupdate.c_2.l(scheduler,
            "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
      }
    }
  }
}
