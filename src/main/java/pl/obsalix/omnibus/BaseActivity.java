/*
 * Base activity that reports create, resume and pause to the shared OmnibusTracker app state by
 * the activity's hashCode, and keeps a keyboard visibility listener attached only while resumed.
 * onResume and onPause dereference the KeyboardVisibilityDetector created in onCreate, so they
 * depend on onCreate having run; onDestroy drops that detector and unregisters the activity from
 * the default EventBus if it had registered.
 */
package pl.obsalix.omnibus;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.log.Logger2;
import app.tracking.AppState;
import app.tracking.OmnibusTracker;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    @Nullable
    public KeyboardVisibilityDetector viewHelper;

    public boolean resumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewHelper = new KeyboardVisibilityDetector(this);
        AppState appState = OmnibusTracker.INSTANCE.appState;
        int hashCode = hashCode();
        Logger2.forest.debug("create: %s", hashCode);
        // Records this instance as the most recently created activity.
        appState.createdHashCode = hashCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        // Registration is checked while holding the bus's monitor, and only a registered activity
        // is unregistered; the unregister call itself runs outside that block.
        synchronized (eventBus)
        {
            registered = eventBus.isRegistered(this);
        }
        if (registered)
            EventBus.getDefault().unregister(this);
        viewHelper = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        OmnibusTracker.INSTANCE.appState.pause(hashCode());
        KeyboardVisibilityDetector detector = viewHelper;
        View rootView = detector.contentView;
        // Removing the listener on pause stops layout tracking while the screen is not in front.
        if (rootView != null && detector.layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(detector.layoutListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        OmnibusTracker.INSTANCE.appState.resume(hashCode());
        KeyboardVisibilityDetector detector = viewHelper;
        View rootView = detector.contentView;
        if (rootView != null) {
            // A new listener is created on each resume and stored so the next onPause removes that
            // same instance.
            detector.layoutListener = detector.new KeyboardLayoutListener(rootView);
            detector.contentView.getViewTreeObserver().addOnGlobalLayoutListener(detector.layoutListener);
        }
    }
}
