/*
 * OkHttp platform for Android that routes TLS work through pluggable socket adapters. The
 * constructor builds the adapter list once and keeps only candidates that report themselves
 * supported. configureTlsExtensions and getSelectedProtocol hand each socket to the first adapter
 * in that list that matches it; when none matches, they do nothing or return null. Certificate
 * chain cleaning uses Android's X509TrustManagerExtensions when it accepts the trust manager and
 * otherwise falls back to the base Platform. Cleartext checks go to the system network security
 * policy.
 */
package app.platform.tls;

import okhttp3.internal.platform.Platform;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidSocketAdapterPlatform extends Platform {
    public static final Companion COMPANION = new Companion();
    // True when running on Android at API level 29 or later.
    public static final boolean isSupported;
    /**
     * Ordered by preference and fixed after construction; lookups take the first matching entry.
     */
    public final ArrayList socketAdapters;

    public static final class Companion {
    }

    static {
        // The same check guards the Android 10 adapter candidate in the constructor.
        isSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public AndroidSocketAdapterPlatform() {
        SocketAdapter[] candidates = new SocketAdapter[4];
        // Below API 29 this slot is null and filterNotNull drops it, leaving three deferred
        // candidates.
        candidates[0] = (Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new Android10SocketAdapter() : null;
        // Order matters: the Android 10 adapter is tried before the Play provider, Conscrypt and
        // BouncyCastle adapters when sockets are matched.
        candidates[1] = new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        candidates[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        candidates[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        ArrayList candidateList = (ArrayList) ArraysKt.filterNotNull(candidates);
        ArrayList supported = new ArrayList<>();
        for (Object candidate : candidateList) {
            // Unsupported candidates are dropped here, so the list may end up empty, and then
            // every socket lookup finds no adapter.
            if (((SocketAdapter) candidate).isSupported()) {
                supported.add(candidate);
            }
        }
        this.socketAdapters = supported;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        CertificateChainCleaner certificateChainCleaner;
        Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            // The constructor throws IllegalArgumentException for a trust manager it cannot
            // handle. That exception is swallowed so the superclass cleaner is used instead.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (x509TrustManagerExtensions != null) {
            certificateChainCleaner = new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        } else {
            certificateChainCleaner = null;
        }
        if (certificateChainCleaner != null) {
            return certificateChainCleaner;
        }
        return super.buildCertificateChainCleaner(x509TrustManager);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List<Protocol> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "protocols");
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Stops at the first adapter that matches; later adapters are never consulted for this
            // socket.
            if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) obj;
        // With no matching adapter, the socket is left unconfigured and no error is raised.
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Object obj;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) obj;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sSLSocket);
        }
        // No matching adapter means no negotiated protocol is reported.
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String str) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        return NetworkPolicyHelper.isCleartextTrafficPermitted(NetworkSecurityPolicy.getInstance(), str);
    }
}
