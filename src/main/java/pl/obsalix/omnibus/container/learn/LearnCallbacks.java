/*
 * Serves as one Consumer that dispatches to one of three handlers chosen by KIND, casting TARGET
 * and the received value to the types that handler expects. Kind 0 handles the learn pager landing
 * on a subject page, kind 1 sets a subject view's transform flag, and every other kind shows an
 * error on the registration name field. A target or value of the wrong type fails with
 * ClassCastException at the cast.
 */
package pl.obsalix.omnibus.container.learn;

import events.ParentSelectedEvent;

import login.RegisterDetailsFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.traffic.Traffic;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public final class LearnCallbacks implements java.util.function.Consumer {
    /**
     * Picks the switch branch in accept; fixed at construction together with TARGET.
     */
    public final int KIND;

    public final Object TARGET;

    public LearnCallbacks(Object target, int kind) {
        this.KIND = kind;
        this.TARGET = target;
    }

    @Override
    public final void accept(Object value) {
        switch (KIND) {
            case 0: {
                /*
                 * Called when swiped to another subject
                 */
                LearnFragment target = (LearnFragment) TARGET;
                int position = (int) value;
                int positionFinal = position;

                target.updateNavButtons(positionFinal);

                // The page position indexes the adapter's subject list, so the pager and that list
                // must keep the same order.
                long subjectId = ((SchoolSubject) target.binding.animatedView.adapter.subjects.get(positionFinal)).getId();
                Timber.d("onPageSelected: %d: %s", positionFinal, subjectId);
                boolean changed = target.fragmentData.getSchoolSubjectId() != subjectId;
                if (changed) {
                    // Direction is judged against the last recorded position in target.state: from
                    // state 2, landing on 1 reports "poprzedni" and landing on 3 reports
                    // "nastepny".
                    String shortName = (positionFinal < target.state) ? "poprzedni" : "nastepny";
                    Traffic.getInstance().sendEvent(Traffic.TrafficEvent.STUDY_SUBJECT_SWIPE_CHANGE, shortName);
                    target.state = positionFinal;
                    target.fragmentData.setSchoolSubjectId(subjectId);
                }
                // Posted sticky and run even when the subject did not change, so subscribers that
                // register later still get the current subject, and the subject is reloaded either
                // way.
                EventBus.getDefault().postSticky(new ParentSelectedEvent(subjectId));
                target.loadSubject(subjectId);
                break;
            }
            case 1: {
                SubjectsAnimatedView target = (SubjectsAnimatedView) TARGET;
                Boolean newValue = (Boolean) value;
                target.transformEnabled = newValue;
                break;
            }
            // Sets the login-already-exists message on the name field whatever count is received.
            default: {
                RegisterDetailsFragment target = (RegisterDetailsFragment) TARGET;
                Integer charactersNumber = (Integer) value;
                target.binding.nameInputLayout.setError(target.getString(R.string.login_account_login_already_exist));
                break;
            }
        }
    }

}
