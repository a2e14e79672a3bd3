/*
 * An ExternalAction carrying a BaseNotification and whether it was fired from the status bar. The
 * fields are public so the parcel wrapper can assign them directly.
 */
package pl.obsalix.omnibus.external.action;

import actions.ExternalAction;
import errors.ErrorHandler;
import app.content.AppRepository;
import io.reactivex.disposables.Disposable;
import errors.ErrorReporter;
import io.reactivex.functions.Action;
import app.notification.BaseNotification;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import io.reactivex.Completable;

import android.content.Context;

import org.parceler.Parcel;

@Parcel
public class NotificationAction extends ExternalAction {

    public BaseNotification notification;
    /**
     * Set through setFiredFromStatusBar and kept across parcelling as 1 or 0.
     */
    public boolean isFiredFromStatusBar;

    public NotificationAction() { }

    public NotificationAction(BaseNotification notification) {
        this.notification = notification;
    }

    public BaseNotification getNotification() {
        return notification;
    }

    public boolean isFiredFromStatusBar() {
        return isFiredFromStatusBar;
    }

    public void setFiredFromStatusBar(boolean firedFromStatusBar) {
        isFiredFromStatusBar = firedFromStatusBar;
    }

    @Override
    public Disposable run(Context context, AppRepository app) {
        // Completes at once on subscribe, so the completion callback that reports run was not
        // overridden fires during the subscribe call.
        Completable completable = Completable.complete();
        Action reportMissingOverride = () -> ErrorReporter.report(
                new Exception("NotificationAction::run called but was not overridden in child class."));
        // ErrorHandler receives only errors, which a completed Completable never emits. The
        // returned observer has already finished.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(new ErrorHandler(2), reportMissingOverride);
        completable.subscribe(observer);
        return observer;
    }
}
