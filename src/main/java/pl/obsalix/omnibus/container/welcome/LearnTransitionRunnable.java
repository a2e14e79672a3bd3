/*
 * Completion action that moves from class choice to the learning screen. It builds
 * TransitionParams for LearnContainerFragment with LearnFragment nested inside, giving the nested
 * fragment scope data made of the school type name, the class name and the subject id. It then
 * posts the resulting FragmentTransition on the default EventBus.
 */
package pl.obsalix.omnibus.container.welcome;

import app.ui.event.FragmentTransition;

import io.reactivex.functions.Action;

import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

import org.greenrobot.eventbus.EventBus;

public final class LearnTransitionRunnable implements Action {

    public final ChooseClassFragment fragment;
    public final SchoolClass schoolClass;
    public final SchoolSubject subject;

    public LearnTransitionRunnable(ChooseClassFragment fragment,
                                   SchoolClass schoolClass,
                                   SchoolSubject subject) {
        this.fragment = fragment;
        this.schoolClass = schoolClass;
        this.subject = subject;
    }

    @Override
    public final void run() {
        TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(LearnFragment.class);
        // subject must be non-null here; ChooseClassClickListener builds this action only after
        // finding a matching subject.
        long subjectId = subject.getId();
        params.setFragmentDataForNested(LearnFragment.createScopesData(
                schoolClass.getSchoolType().getTarget().getName(), schoolClass.getName(), subjectId));
        FragmentTransition transition = new FragmentTransition(params);
        // The source container is removed and the destination container's nested fragments are
        // cleared as part of the same transition.
        transition.setOptions(FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER,
                FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(transition);
    }

}
