/*
 * Supplies one of four dependencies picked by kind, reading them from the source object. These are
 * a ProviderContext built from an Application provider, the analytics connector held by an
 * AppMeasurementModule, gRPC request metadata built from a GrpcClientModule's FirebaseApp, or the
 * computation scheduler. Cases 0 and 2 build a new object on every get().
 */
package app.callbacks;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.common.io.BaseEncoding;
import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import io.grpc.Metadata;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {
  public final int kind;
  /**
   * Its type depends on kind: a Provider for 0, an AppMeasurementModule for 1, a GrpcClientModule
   * for 2; the default case does not read it.
   */
  public final Object source;

  public ProviderFactory(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch(kind) {
      case 0: {
        Application application = (Application) ((Provider) source).get();
        return new ProviderContext(application);
      }
      case 1: {
        com.google.firebase.analytics.connector.AnalyticsConnector delegate = ((com.google.firebase.inappmessaging.internal.injection.modules.AppMeasurementModule) source).analyticsConnector;
        com.google.android.play.core.appupdate.c_2.l(delegate,
            "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
      }
      case 2: {
        com.google.firebase.inappmessaging.internal.injection.modules.GrpcClientModule module = (com.google.firebase.inappmessaging.internal.injection.modules.GrpcClientModule) source;
        Metadata.AsciiMarshaller<String> marshaller = Metadata.ASCII_STRING_MARSHALLER;
        // The API key and package headers are always put; the certificate header is put only when
        // a fingerprint was computed.
        Metadata.Key<String> apiKeyHeader = Metadata.Key.of("X-Goog-Api-Key", marshaller);
        Metadata.Key<String> packageHeader = Metadata.Key.of("X-Android-Package", marshaller);
        Metadata.Key<String> certHeader = Metadata.Key.of("X-Android-Cert", marshaller);
        Metadata metadata = new Metadata();
        FirebaseApp app = module.firebaseApp;
        String packageName = app.getApplicationContext().getPackageName();
        FirebaseApp appForKey = module.firebaseApp;
        metadata.put(apiKeyHeader, appForKey.getOptions().getApiKey());
        metadata.put(packageHeader, packageName);
        FirebaseApp appForCert = module.firebaseApp;
        PackageManager packageManager = appForCert.getApplicationContext().getPackageManager();
        String fingerprint = null;
        try {
          // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array read below.
          PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
          if (packageInfo != null) {
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length != 0) {
              // Only the first signature is fingerprinted; a null or empty array leaves
              // fingerprint null.
              Signature signature = signatures[0];
              if (signature != null) {
                byte[] certificate = signature.toByteArray();
                try {
                  // SHA-1 yields 20 bytes, which upper-case base16 turns into 40 hex characters
                  // without separators.
                  byte[] digest = MessageDigest.getInstance("SHA1").digest(certificate);
                  fingerprint = BaseEncoding.base16().upperCase().encode(digest);
                } catch (NoSuchAlgorithmException e) {
                  // Without a fingerprint the certificate header is left out.
                }
              }
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          // Without a fingerprint the certificate header is left out.
        }
        if (fingerprint != null) {
          metadata.put(certHeader, fingerprint);
        }
        return metadata;
      }
      default: {
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        com.google.android.play.core.appupdate.c_2.l(scheduler,
            "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
      }
    }
  }
}
