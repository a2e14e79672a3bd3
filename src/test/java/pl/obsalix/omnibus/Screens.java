package pl.obsalix.omnibus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.content.AppRepository;

import brataren.SessionManager;

import messaging.Messaging;

import notification.NotificationService;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.obsalix.rodo.RodoPreferences;

/** Drives the app's screens in tests: waits for the app's background work, finds and taps views. */
public final class Screens {
    private Screens() {
    }

    /** Lets the main looper and the app's Rx threads run until the screen settles. */
    public static void idle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static View withText(View v, String text) {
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
    public static void tap(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            dump(root);
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    public static void dump(View v) {
        dump(v, "");
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println(indent + v.getClass().getSimpleName()
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /**
     * A first run as a user does it: consent accepted, the app started, then Welcome's Next (a
     * guest account), the primary school, class 7 and the subject.
     */
    public static MainActivity firstRun(String subject) {
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        tap(root, "Next");
        tap(root, "Szkoła podstawowa");
        tap(root, "7");
        tap(root, subject);
        return activity;
    }

    /** The app started with the consent screen answered as accepted. */
    public static MainActivity start() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Signs in through the Profile tab's account screen, as a user does. */
    public static void signIn(View root, String email, String password) {
        tap(root, "Profile");
        tap(root, "Log in");
        ((TextView) byId(root, "email")).setText(email);
        ((TextView) byId(root, "password")).setText(password);
        byId(root, "loginButton").performClick();
        idle();
    }

    public static View byId(View root, String idName) {
        View v = root.findViewById(root.getResources().getIdentifier(idName, "id", "pl.obsalix.omnibus"));
        if (v == null) throw new AssertionError("no view " + idName);
        return v;
    }

    /**
     * The app keeps its repository, session and messaging service in statics that a second
     * Application in the same process must not find set (Messaging refuses a second service).
     */
    public static void forgetApp() {
        if (AppRepository.instance != null) AppRepository.instance.store.close();
        AppRepository.instance = null;
        SessionManager.instance = null;
        NotificationService.instance = null;
        Messaging.messagingService = null;
        RodoPreferences.instance = null;
        // The default bus still holds the finished app's screens and sticky events: start anew.
        // FileProvider keeps the finished app's folders for its authority.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
