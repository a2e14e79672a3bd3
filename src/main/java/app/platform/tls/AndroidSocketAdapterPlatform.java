package app.platform.tls;

import app.platform.tls.k_2;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import rf.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidSocketAdapterPlatform extends k_2 {
    public static final Companion COMPANION = new Companion();
    // True when running on Android at API level 29 or later.
    public static final boolean isSupported;
    /**
     * Holds only the candidates whose b() was true at construction, in candidate order; that order
     * decides which adapter handles a socket.
     */
    public final ArrayList socketAdapters;

    public static final class Companion {
    }

    static {
        isSupported = k_2.a_2.c() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidSocketAdapterPlatform() {
        bg.k_2[] candidates = new bg.k_2[4];
        // Uses the same condition as isSupported; otherwise this slot stays null.
        candidates[0] = (k_2.a_2.c() && Build.VERSION.SDK_INT >= 29) ? new bg.a_2() : null;
        candidates[1] = new bg.j_2(bg.f.f);
        candidates[2] = new bg.j_2(bg.i_2.a);
        candidates[3] = new bg.j_2(bg.g_2.a);
        ArrayList candidateList = se.e_2.F(candidates);
        ArrayList supported = new ArrayList<>();
        for (Object candidate : candidateList) {
            if (((bg.k_2) candidate).b()) {
                supported.add(candidate);
            }
        }
        this.socketAdapters = supported;
    }

    @Override
    public final dg.c_2 b(X509TrustManager x509TrustManager) {
        dg.c_2 certificateChainCleaner;
        df.k_2.f(x509TrustManager, "trustManager");
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        // This constructor throws IllegalArgumentException for trust managers it cannot wrap; that
        // case falls back to the superclass cleaner.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (x509TrustManagerExtensions != null) {
            certificateChainCleaner = new bg.b_2(x509TrustManager, x509TrustManagerExtensions);
        } else {
            certificateChainCleaner = null;
        }
        if (certificateChainCleaner != null) {
            return certificateChainCleaner;
        }
        return super.b(x509TrustManager);
    }

    @Override
    public final void d(SSLSocket sSLSocket, String str, List<? extends x_2> list) {
        Object obj;
        df.k_2.f(list, "protocols");
        // The first adapter whose a() accepts the socket applies the protocols; if none accepts
        // it, nothing is configured and no error is raised.
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((bg.k_2) obj).a(sSLSocket)) {
                break;
            }
        }
        bg.k_2 socketAdapter = (bg.k_2) obj;
        if (socketAdapter != null) {
            socketAdapter.d(sSLSocket, str, list);
        }
    }

    @Override
    public final String f(SSLSocket sSLSocket) {
        Object obj;
        // Uses the same first-match lookup as d; returns null when no adapter accepts the socket.
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((bg.k_2) obj).a(sSLSocket)) {
                break;
            }
        }
        bg.k_2 socketAdapter = (bg.k_2) obj;
        if (socketAdapter != null) {
            return socketAdapter.c(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean h(String str) {
        df.k_2.f(str, "hostname");
        // Decided per host name by the platform network security policy.
        return NetworkPolicyHelper.isCleartextTrafficPermitted(NetworkSecurityPolicy.getInstance(), str);
    }
}
