/*
 * An RxJava Action whose run method picks one of four tasks by taskType and applies it to target.
 * The target must be of the type that task expects, or the cast throws ClassCastException.
 */
package pl.obsalix.omnibus.container.profile.friends.search;

import app.common.LoadingDisposable;

import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotificationDialogFragment;

import app.repository.EntityRepository;
import timber.log.Timber;

public final class DispatchRunnable implements io.reactivex.functions.Action {
    public final int taskType;
    public final Object target;

    @Override
    public final void run() {
        // 0 disposes a LoadingDisposable. 1 marks a WelcomeFragment as logged out and refreshes
        // its buttons. 2 calls isTopLevel on the dialog fragment and discards the result. Any
        // other value logs the end of an EntityRepository sync together with its daoId.
        switch (this.taskType) {
            case 0:
                ((LoadingDisposable) this.target).dispose();
                return;
            case 1: {
                WelcomeFragment fragment = (WelcomeFragment) this.target;
                Object[] os = new Object[0];
                Timber.d("set buttons from logout", os);
                fragment.loggedIn = false;
                fragment.updateButtons(false);
                return;
            }
            case 2:
                ((NewSchoolYearNotificationDialogFragment) this.target).isTopLevel();
                return;
            default: {
                Object[] os = new Object[]{((EntityRepository) this.target).daoId};
                Timber.i("Dao %s sync end", os);
                return;
            }
        }
    }

    public DispatchRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
