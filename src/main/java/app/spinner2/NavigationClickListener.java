/*
 * Click listener whose behavior depends on a fixed tab index. Indexes 0 and 1 post through
 * EventBusPoster on the default bus. Any other index opens the subject chooser nested inside the
 * welcome container, for the class id held by SessionManager.
 */
package app.spinner2;

import android.view.View;

import events.EventBusPoster;
import app.ui.event.FragmentTransition;

import brataren.SessionManager;

import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.container.welcome.choosesubject.ChooseSubjectFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.traffic.Traffic;
import org.greenrobot.eventbus.EventBus;

public final class NavigationClickListener implements View.OnClickListener {

    public final int tabIndex;

    public NavigationClickListener(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        switch (tabIndex) {
            case 0 -> EventBusPoster.post(EventBus.getDefault());
            case 1 -> EventBusPoster.post(EventBus.getDefault());
            default -> {
                // All transition parameters, including the nested fragment data, are set before
                // posting so the receiver gets them complete. The traffic event is recorded before
                // navigation is requested.
                TransitionParams transitionParams = new TransitionParams(WelcomeContainerFragment.class);
                transitionParams.setNestedClass(ChooseSubjectFragment.class);
                ChooseSubjectFragment.ChooseSubjectFragmentData nestedFragmentData = new ChooseSubjectFragment.ChooseSubjectFragmentData();
                nestedFragmentData.setSchoolClassId(SessionManager.instance.getClassId());
                transitionParams.setFragmentDataForNested(nestedFragmentData);
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.STUDY_SUBJECTS_ITEMS);
                EventBus.getDefault().post(new FragmentTransition(transitionParams));
            }
        }
    }
}
