package pl.obsalix.omnibus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.content.AppRepository;

import brataren.SessionManager;

import messaging.Messaging;

import notification.NotificationService;

import org.robolectric.shadows.ShadowLooper;

import pl.obsalix.rodo.RodoPreferences;

/** Drives the app's screens in tests: waits for the app's background work, finds and taps views. */
final class Screens {
    private Screens() {
    }

    /** Lets the main looper and the app's Rx threads run until the screen settles. */
    static void idle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows the text (the text view or its nearest clickable parent), then idles. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("nothing shows \"" + text + "\"");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View byId(View root, String idName) {
        View v = root.findViewById(root.getResources().getIdentifier(idName, "id", "pl.obsalix.omnibus"));
        if (v == null) throw new AssertionError("no view " + idName);
        return v;
    }

    /**
     * The app keeps its repository, session and messaging service in statics that a second
     * Application in the same process must not find set (Messaging refuses a second service).
     */
    static void forgetApp() {
        if (AppRepository.instance != null) AppRepository.instance.store.close();
        AppRepository.instance = null;
        SessionManager.instance = null;
        NotificationService.instance = null;
        Messaging.messagingService = null;
        RodoPreferences.instance = null;
    }
}
