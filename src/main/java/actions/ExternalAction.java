package actions;

import android.content.Context;

import app.content.AppRepository;

import io.reactivex.disposables.Disposable;

/**
 * An action started from outside the running screens (a notification button, the status bar, an
 * activation link). It travels parcelled inside a broadcast to ExternalActionBroadcastReceiver and
 * runs either there or, once the app is shown, in MainActivity.
 */
public abstract class ExternalAction {

    /**
     * Request code of the notification that carries this action; used to dismiss it.
     */
    public int notificationRequestCode;

    public int getNotificationRequestCode() {
        return notificationRequestCode;
    }

    public void setNotificationRequestCode(int notificationRequestCode) {
        this.notificationRequestCode = notificationRequestCode;
    }

    /**
     * True when a tap on the status bar runs the action in the background without opening the
     * app; the default opens the app and runs it there.
     */
    public boolean handleOnBackgroundWhenClickedOnStatusBar() {
        return false;
    }

    /**
     * Starts the action; the repository is null when it runs in the background.
     */
    public abstract Disposable run(Context context, AppRepository repository);
}
