/*
 * Keeps the signed-in account's local state in shared preferences: the token, user id, username,
 * email, avatar file name, enabled sign-in methods and FCM topic. The token and the topic are
 * stored only after passing through c_2.u with a key from the native "keys" library and then
 * Base64 encoding; decryptValue reads them back in mirrored order. The token is also cached in a
 * field and pushed into the API headers at construction and on every set. saveLoginData writes a
 * whole login in one pass and swaps the FCM subscription to the new topic.
 */
package pl.obsalix.omnibus.model.preference;

import app.model.account.AccountData;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.recyclerview.widget.s_2;

import com.google.android.play.core.appupdate.c_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.common.FileUtils;
import app.common.StringUtils;

import fcm.FcmTopics;

import java.io.File;
import java.util.Set;

import brataren.AccountPreferences;
import brataren.OfflineFallbackAction;
import brataren.OfflineFallbackErrorHandler;
import brataren.OfflineResetAction;

import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;

import errors.ErrorReporter;

import app.tracking.ExceptionHandler;
import timber.log.Timber;

public class OfflinePreferences {

    public static final int DEFAULT_FLAG;

    /**
     * Cached token; null until it is set or until getAuthorization finds a stored value.
     */
    public String authorization;

    public final AccountPreferences preferences;
    public final SharedPreferences sharedPrefs;
    public final Context context;
    public final OpracowaniaApi api;

    public OfflinePreferences(Context context, OpracowaniaApi api) {
        this.context = context;
        this.api = api;
        // This check runs before any preference access, so a null context fails here with a
        // message.
        if (context == null)
            throw new NullPointerException("Context is Null!");
        preferences = new AccountPreferences(context);
        sharedPrefs = context.getSharedPreferences("localPrefs1", Context.MODE_PRIVATE);
        String auth = getAuthorization();
        // Runs after both preference objects exist, because getAuthorization reads them; the
        // headers start with whatever token is stored, or null.
        this.api.headers.storeHeaders(this.api.headers.buildHeaders(auth));
    }

    static {
        DEFAULT_FLAG = 0;
        // Runs once when the class is initialised, before any instance can call getNativeKey2,
        // which every token or topic read and write needs.
        System.loadLibrary("keys");
    }

    private native String getNativeKey2();

    public final String decryptValue(String value) {
        // Base64 decodes the stored text, then passes it with the native key to c_2.u; this is the
        // reverse order of how stored values are built.
        return c_2.u(new String(Base64.decode(value, Base64.NO_WRAP)), getNativeKey2());
    }

    public final String getAuthorization() {
        String authCrypt = preferences.prefs.getString("my_authorization", null);

        // The cached value wins, so a stored token is read only while the field is null;
        // setAuthorization keeps the two in step.
        if (this.authorization == null && authCrypt != null) this.authorization = decryptValue(authCrypt);

        // the token itself is not written to the log
        Object[] params = new Object[2];
        params[0] = authorization != null ? "***" : null;
        // Gives 0 when no user id is stored.
        params[1] = preferences.prefs.getLong("my_user_id", 0L);

        Timber.d("AUTH : %s %d", params);
        return authorization;
    }

    public final void setAuthorization(String authorization) {
        this.authorization = authorization;

        String value = null;
        if (authorization != null) {
            // A null token skips this step, so the key is written with null and cleared.
            value = Base64.encodeToString(c_2.u(authorization, getNativeKey2()).getBytes(), Base64.NO_WRAP);
        }

        preferences.prefs.edit().putString("my_authorization", value).apply();
        // Headers are rebuilt on every set, including a null token.
        this.api.headers.storeHeaders(this.api.headers.buildHeaders(this.authorization));
    }

    /**
     * The user's identifier as shown to them: the stored user id.
     */
    public final String getIdentifier() {
        // Gives "0" when no user id is stored.
        return String.valueOf(preferences.prefs.getLong("my_user_id", 0L));
    }

    public final File getAvatarFile() {
        String avatarFileName = this.preferences.prefs.getString("my_avatar_file_name", null);
        if (avatarFileName == null) {
            return null;
        }
        // The empty child name resolves to the files directory itself; mkdir covers the case where
        // it does not exist yet.
        File filesDir = new File(this.context.getFilesDir(), "");
        if (!filesDir.exists()) {
            filesDir.mkdir();
        }
        return new File(filesDir, avatarFileName);
    }

    public final void setAvatarFile(File file) {
        // The old file is found before its name is replaced, so it can still be deleted
        // afterwards; a null file only clears the name.
        File oldAvatarFile = this.getAvatarFile();
        this.preferences.prefs.edit()
                .putString("my_avatar_file_name", file != null ? file.getName() : null)
                .apply();

        if (oldAvatarFile != null) FileUtils.deleteFile(oldAvatarFile);
    }

    public final void saveLoginData(AccountData accountData, boolean isRegistered) {
        this.setAuthorization(accountData.getToken());

        this.preferences.prefs.edit().putBoolean("im_registered", isRegistered).apply();
        this.preferences.prefs.edit().putLong("my_user_id", accountData.getUserId()).apply();
        this.setUsername(accountData.getName());

        String fcmUserTopic = accountData.getFcmUserTopic();

        // The previously stored topic is dropped before a new one is stored, so a blank new topic
        // also leaves the old subscription removed.
        unsubscribeFcmUserTopic();
        if (StringUtils.isNullOrEmpty(fcmUserTopic)) {
            ErrorReporter.report(new Exception("FCM user topic is blank"));
        } else {
            // Built the same way as the stored token, so unsubscribeFcmUserTopic can read it back
            // with decryptValue.
            String value = Base64.encodeToString(c_2.u(fcmUserTopic, getNativeKey2()).getBytes(), Base64.NO_WRAP);
            this.preferences.prefs.edit().putString("fcm_user_topic", value).apply();
            FcmTopics.subscribe(this.context, fcmUserTopic, new OfflineResetAction(), new ExceptionHandler(1));
        }

        this.preferences.prefs.edit().putString("my_email", accountData.getEmail()).apply();
        this.setAuthMethods(accountData.getEnabledAuthMethods());
    }

    public final void setAuthMethods(Set<AuthMethod> enabledMethods) {
        // Each call receives the prefs, a key and whether the set contains that method; a null set
        // throws here.
        s_2.f(this.preferences.prefs, "password_auth_method_enabled", enabledMethods.contains(AuthMethod.PASSWORD));
        s_2.f(this.preferences.prefs, "facebook_auth_method_enabled", enabledMethods.contains(AuthMethod.FACEBOOK));
        s_2.f(this.preferences.prefs, "google_auth_method_enabled", enabledMethods.contains(AuthMethod.GOOGLE));
    }

    public final void setUsername(String username) {
        this.preferences.prefs.edit().putString("my_username", username).apply();

        // update in FirebaseCrashlytics username for logs
        String userIdentifier = username;
        // Crashlytics receives an empty string when the username is null.
        FirebaseCrashlytics.getInstance().setUserId(userIdentifier == null ? "" : userIdentifier);
    }

    public final void unsubscribeFcmUserTopic() {
        String fcmTopic = preferences.prefs.getString("fcm_user_topic", null);
        if (!StringUtils.isNullOrEmpty(fcmTopic)) {
            String decryptedFcmTopic = decryptValue(fcmTopic);

            FcmTopics.instance.unsubscribe(context, decryptedFcmTopic, new OfflineFallbackAction(), new OfflineFallbackErrorHandler());
            // Cleared only after the unsubscribe call; with no stored topic, nothing changes.
            preferences.prefs.edit().putString("fcm_user_topic", null).apply();
        }
    }
}
