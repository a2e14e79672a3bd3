package t4;

import android.view.View;

import brataren.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotificationDialogFragment;

import timber.log.Timber;

/**
 * Shrinker-made group of the app's click listeners; the case number picks the action for the
 * owner it was built with.
 */
public final class NewSchoolYearAcceptListener implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public NewSchoolYearAcceptListener(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 11: {
                // Accepts the new class of the new school year, then closes the dialog.
                NewSchoolYearNotificationDialogFragment fragment = (NewSchoolYearNotificationDialogFragment) owner;
                view.setEnabled(false);
                SessionManager.instance.loadClassPreferences(fragment.fragmentData.newClassId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(fragment::isTopLevel, error -> {
                            Timber.w(error);
                            view.setEnabled(true);
                        });
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
