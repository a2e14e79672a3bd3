/*
 * Runs one of two actions selected by the type code: 0 treats the target as
 * ProfileMyBadgesFragment and hides its progress indicator; any other code treats it as a
 * NewSchoolYearNotification and navigates from it. The target's class must match the code or the
 * cast throws.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import android.view.View;

import io.reactivex.functions.Action;

import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotification;

public final class DeferredAction implements Action {

    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ProfileMyBadgesFragment fragment = (ProfileMyBadgesFragment) target;
                // INVISIBLE hides the indicator but keeps its layout space, so nothing shifts.
                fragment.binding.progress.setVisibility(View.INVISIBLE);
                return;
            default:
                NewSchoolYearNotification notification = (NewSchoolYearNotification) target;
                NewSchoolYearNotification.goToNewYearSchoolFragmentFrom(notification);
        }
    }

    public DeferredAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
