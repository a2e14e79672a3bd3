package pl.obsalix.omnibus.external.action;

import actions.ExternalAction;
import callbacks.ErrorCallback;
import app.content.AppRepository;
import disposables.RxDisposable;
import errors.ErrorReporter;
import functions.RxAction;
import app.notification.BaseNotification;
import observers.CallbackObserver;
import reactive.RxCompletable;
import completables.CompleteCompletable;

import android.content.Context;

import org.parceler.Parcel;

/**
 * Carries a notification through a parcel. The fields are public so the wrapper can assign them
 * directly.
 */
@Parcel
public class NotificationAction extends ExternalAction {

    public BaseNotification notification;
    public boolean isFiredFromStatusBar;

    public NotificationAction() { }

    public NotificationAction(BaseNotification notification) {
        this.notification = notification;
    }

    public BaseNotification getNotification() {
        return notification;
    }

    /**
     * The constructors never set this. It stays false until setFiredFromStatusBar is called, and
     * it is preserved across parceling.
     */
    public boolean isFiredFromStatusBar() {
        return isFiredFromStatusBar;
    }

    public void setFiredFromStatusBar(boolean firedFromStatusBar) {
        isFiredFromStatusBar = firedFromStatusBar;
    }

    @Override
    public RxDisposable run(Context context, AppRepository app) {
        // This base version starts no work and only reports that run was not overridden, so
        // subclasses are expected to replace it.
        RxCompletable completable = CompleteCompletable.INSTANCE;
        RxAction reportMissingOverride = () -> ErrorReporter.report(
                new Exception("NotificationAction::run called but was not overridden in child class."));
        CallbackObserver observer = new CallbackObserver(new ErrorCallback(2), reportMissingOverride);
        completable.subscribe(observer);
        return observer;
    }
}
