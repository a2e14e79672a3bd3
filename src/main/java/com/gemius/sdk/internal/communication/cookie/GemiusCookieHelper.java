/*
 * Clears all WebView cookies while keeping one named cookie for a single domain. The domain's
 * cookie string is read before removal. When the removal callback runs, the named cookie is
 * rebuilt with a fixed lifetime and set again. A flush to persistent storage then runs on one
 * single-thread executor, and the listener is notified on another. Failures to obtain the cookie
 * manager raise an unchecked exception.
 */
package com.gemius.sdk.internal.communication.cookie;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GemiusCookieHelper {

    private static final String TAG = "GemiusCookieHelper";
    private static final String GEMIUS_COOKIES_DOMAIN = "hit.gemius.pl";
    private static final String GDYN_COOKIE_NAME = "Gdyn";

    public interface OnFinishedListener {

        void onFinished();
    }

    /**
     * One thread runs the flushes off the caller's thread, in the order they were submitted.
     */
    private final Executor syncExecutor = Executors.newSingleThreadExecutor();

    /**
     * Listener calls run on their own thread, so onFinished never runs on the flush thread.
     */
    private final Executor notifyExecutor = Executors.newSingleThreadExecutor();

    public static class CookieManagerNotAvailableException extends RuntimeException {

        public CookieManagerNotAvailableException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Any Throwable from the platform call, Errors included, is wrapped in the unchecked
     * exception.
     */
    private CookieSyncManager getCookieSyncManager(Context context) throws CookieManagerNotAvailableException {
        try {
            return CookieSyncManager.createInstance(context);
        } catch (Throwable e) {
            throw new CookieManagerNotAvailableException(e);
        }
    }

    private CookieManager getWebkitCookieManager() throws CookieManagerNotAvailableException {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            throw new CookieManagerNotAvailableException(e);
        }
    }

    /**
     * Nothing is restored when the saved string holds no cookie with the kept name.
     */
    private void restoreGdynCookie(CookieManager cookieManager, String backupedCookies) {
        String cookie = getGdynCookieHeaderValue(backupedCookies);
        if (cookie != null) {
            Log.d(TAG, "Restore cookie: " + cookie);
            cookieManager.setCookie(GEMIUS_COOKIES_DOMAIN, cookie);
        }
    }

    private void restoreGdynCookieAndSync(CookieManager cookieManager, String gemiusCookiesString, Context context, OnFinishedListener listener) {
        restoreGdynCookie(cookieManager, gemiusCookiesString);
        // The sync runs even when no cookie was restored, so a non-null listener is still
        // notified.
        syncWithPersistentStorage(context.getApplicationContext(), listener);
    }

    public String buildCookieHeaderValue(String name, String value, String domain) {
        int gemiusDEFAULT_COOKIE_LIFETIME = 390;
        // With 390 days the Max-Age is 390 × 86400 = 33696000 seconds, giving for example
        // Gdyn=abc; Domain=<domain>; Path=/; Max-Age=33696000.
        long daysToSeconds = TimeUnit.DAYS.toSeconds(gemiusDEFAULT_COOKIE_LIFETIME);

        return name + "=" + value + "; Domain=" + domain + "; Path=/; Max-Age=" + daysToSeconds;
    }

    public String getGdynCookieHeaderValue(String backupedCookies) {
        if (TextUtils.isEmpty(backupedCookies)) {
            return null;
        }

        // For example, a=1; Gdyn=xyz splits into a=1 and Gdyn=xyz. Trimming and splitting on =
        // then gives the key Gdyn and the value xyz. Only index 1 is used, so for Gdyn=a=b the
        // value is a.
        String[] cookiesArray = backupedCookies.split(";");
        for (String cookieString : cookiesArray) {
            String[] keyValue = cookieString.trim().split("=");

            // Entries without = are logged and skipped. So is an empty value such as Gdyn=,
            // because split drops the trailing empty string.
            if (keyValue.length < 2) {
                Log.e(TAG, "Unexpected cookie format: " + cookieString);
                continue;
            }

            String key = keyValue[0];
            String value = keyValue[1];

            if (GDYN_COOKIE_NAME.equals(key)) {
                return buildCookieHeaderValue(key, value, GEMIUS_COOKIES_DOMAIN);
            }
        }
        // Null when the input is empty or no entry has the kept name; in that case the caller sets
        // no cookie.
        return null;
    }

    public void removeAllCookiesExceptForGemiusGdynCookie(Context context, OnFinishedListener listener) throws CookieManagerNotAvailableException {
        final CookieManager cookieManager = getWebkitCookieManager();
        // The value must be read before removal, because removeAllCookies would erase the cookie
        // being kept. It is null when the domain has no cookies.
        final String gemiusCookiesString = cookieManager.getCookie(GEMIUS_COOKIES_DOMAIN);
        // Restoring and syncing happen only inside the removal callback, after the cookies are
        // gone, so this method returns before the listener is notified.
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                restoreGdynCookieAndSync(cookieManager, gemiusCookiesString, context, listener);
            }
        });
    }

    private void notifyListener(final OnFinishedListener listener) {
        if (listener != null) {
            notifyExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onFinished();
                }
            });
        }
    }

    private void syncWithPersistentStorage(Context context, final OnFinishedListener listener) {
        syncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // flush writes the in-memory cookies to persistent storage so the restored
                    // cookie survives a restart.
                    getWebkitCookieManager().flush();
                } catch (CookieManagerNotAvailableException e) {
                    Log.w(TAG, "Cannot sync, cookie manager is not available");
                } finally {
                    // Because this is in finally, the listener is notified whether the flush ran
                    // or failed.
                    notifyListener(listener);
                }
            }
        });
    }
}
