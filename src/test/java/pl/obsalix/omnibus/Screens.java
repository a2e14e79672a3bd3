package pl.obsalix.omnibus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.content.AppRepository;

import brataren.SessionManager;

import messaging.Messaging;

import notification.NotificationService;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import pl.obsalix.msb.messaging.gms.GMSMessagingService;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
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

    /** The last app started by start(), to send it to the background and back. */
    public static ActivityController<MainActivity> app;

    /** The app started with the consent screen answered as accepted. */
    public static MainActivity start() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                .putBoolean("accept_clicked", true).commit();
        app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return app.get();
    }

    /**
     * Signs in as a user does: through the Profile tab's account screen, or on Welcome, which has no
     * tab bar, with its own "Log in"; the app goes on to Learn (or asks an account with no class for
     * its school), and the Profile tab shows the user.
     */
    public static void signIn(View root, String email, String password) {
        boolean welcome = onWelcome();
        if (!welcome) tap(root, "Profile");
        tap(root, "Log in");
        ((TextView) byId(root, "email")).setText(email);
        ((TextView) byId(root, "password")).setText(password);
        byId(root, "loginButton").performClick();
        idle();
        if (welcome && !onWelcome()) tap(root, "Profile");
    }

    private static boolean onWelcome() {
        return app.get().navigator.findVisibleContainer() instanceof WelcomeContainerFragment;
    }

    /**
     * Runs the app's unique work of this name as WorkManager does once its delay and constraints
     * are met (the test plays the clock and the network), then idles. Answers the work's states before the run.
     */
    public static List<WorkInfo> runWork(String name) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext());
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(name).get();
        for (WorkInfo info : work) workManager.startWork(info.getId().toString());
        idle();
        return work;
    }

    public static View byId(View root, String idName) {
        View v = root.findViewById(root.getResources().getIdentifier(idName, "id", "pl.obsalix.omnibus"));
        if (v == null) throw new AssertionError("no view " + idName);
        return v;
    }

    /** A push message as Firebase delivers it to the app's messaging service (data as key, value pairs). */
    public static void push(String... data) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < data.length; i += 2) push.putExtra(data[i], data[i + 1]);
        Robolectric.buildService(GMSMessagingService.class, push).create().startCommand(0, 1);
        idle();
    }

    /**
     * A push that arrives while the app is in the background: the user taps the system
     * notification with this title (the button with this title, or its body when null) and the
     * app comes back.
     */
    public static void pushInBackground(String title, String button, String... data) throws PendingIntent.CanceledException {
        app.pause();
        push(data);
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            if (!title.contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))) continue;
            if (button == null) n.contentIntent.send();
            for (int i = 0; button != null && i < n.actions.length; i++) {
                if (button.contentEquals(n.actions[i].title)) n.actions[i].actionIntent.send();
            }
            idle();
            app.resume();
            idle();
            return;
        }
        throw new AssertionError("no system notification \"" + title + "\"");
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
