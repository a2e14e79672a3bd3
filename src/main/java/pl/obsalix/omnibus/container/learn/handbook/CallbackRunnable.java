/*
 * An RxJava Action whose run makes one call chosen by kind: 0 dismisses a ProgressDialog, 1
 * refreshes a LoginPresenter, and any other value calls handleResendResult(null) on a
 * SyncOnlinePreferencesWithRemoteWork. target must have the class its kind expects, or the cast
 * throws ClassCastException.
 */
package pl.obsalix.omnibus.container.learn.handbook;

import pl.obsalix.omnibus.model.preference.SyncOnlinePreferencesWithRemoteWork;

public final class CallbackRunnable implements io.reactivex.functions.Action {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((app.ui.widgets.ProgressDialog) target).dismiss();
                return;
            case 1:
                ((login.LoginPresenter) target).refresh();
                return;
            default:
                ((SyncOnlinePreferencesWithRemoteWork) target).handleResendResult(null);
                return;
        }
    }

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
