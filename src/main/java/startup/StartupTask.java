package startup;

import android.os.Bundle;

import app.content.AppRepository;
import app.content.RepositoryError;

import events.AppInitializedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.MainActivity;
import timber.log.Timber;

/**
 * The start work of MainActivity (kind 4), run once the consent gate is passed: rebuilds or shows
 * the first container (the splash on a fresh start), starts the local data installation and, once
 * the repository is ready, posts AppInitializedEvent so the activity leaves the splash.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Bundle savedInstanceState;

    public StartupTask(int kind, MainActivity activity, Bundle savedInstanceState) {
        this.kind = kind;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                MainActivity.restoreState(activity, savedInstanceState);
                // The first container is in place before a finished installation (reported at once
                // when this runs after the consent screen) moves the app on from it.
                activity.getSupportFragmentManager().executePendingTransactions();
                EventBus.getDefault().register(this);
                // Reports a sticky RepositoryError when done (at once when already installed).
                AppRepository.instance.startInstallation();
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /**
     * Sticky, so a result reported before registration arrives too. A failed installation leaves
     * the splash on screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RepositoryError event) {
        if (event.repository == null) {
            Timber.e(event.error, "local data installation failed");
            return;
        }
        EventBus.getDefault().unregister(this);
        // After recreation the restored containers stay; only a first start leaves the splash.
        if (!activity.isAppInitialized && !activity.isFinishing()) {
            EventBus.getDefault().post(new AppInitializedEvent());
        }
    }
}
