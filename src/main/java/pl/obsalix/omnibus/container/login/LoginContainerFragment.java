/*
 * Hosts the login flow as nested fragments, starting with LoginFragment, and holds navigation
 * settings in LoginContainerFragmentData. When navigateNext runs, it chooses where to go: the
 * school picker if the session has no class id, the learn screen if the flag asks for it,
 * otherwise the stored transition. It then posts a FragmentTransition and a NavigationEvent on
 * EventBus and finishes the activity. Between onCreateView and onDestroyView it listens for
 * toolbar overlay events, and the presenter arrives through onBusData.
 */
package pl.obsalix.omnibus.container.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;
import app.databinding.CoordinatorBinding3;
import common.CommonUtils;
import app.profile.ShowToolbarOverlayEvent;
import app.ui.event.FragmentTransition;
import event.NavigationEvent;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import login.LoginFragment;

import lombok.Data;

import brataren.SessionManager;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;

public class LoginContainerFragment
        extends NestedHostFragment<LoginContainerFragment.LoginContainerFragmentData> {

    public CoordinatorBinding3 binding;
    public AppRepository presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the root is returned to the framework, which attaches it
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_container, container, false, null);
        showStartFragment();
        // Registration pairs with the unregister in onDestroyView, where binding is also cleared,
        // so onEvent only runs while binding exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // navigateNext reads presenter in its learn branch, so it must run after onBusData and
        // before the view is destroyed.
        presenter = null;
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowToolbarOverlayEvent event) {
        if (event.visible) {
            // INVISIBLE hides the background but keeps its layout space.
            binding.backgroundView.setVisibility(View.VISIBLE);
        } else binding.backgroundView.setVisibility(View.INVISIBLE);
    }

    /**
     * The setters store the given list itself rather than a copy, and navigateNext later appends
     * to that same list.
     */
    public static LoginContainerFragmentData createData(ArrayList<FragmentTransition.TransitionOption> destinationActions,
                                                        TransitionParams transitionForNewAccount,
                                                        boolean goToLearnIfAccountConfigured) {

        LoginContainerFragmentData data = new LoginContainerFragmentData();
        data.setDestinationActions(destinationActions);
        data.setTransitionForNewAccount(transitionForNewAccount);
        data.setGoToLearnIfAccountConfigured(goToLearnIfAccountConfigured);
        return data;
    }

    public final void navigateNext() {
        TransitionParams destination = fragmentData.getTransitionForNewAccount();
        boolean goToLearnIfAccountConfigured = fragmentData.isGoToLearnIfAccountConfigured();
        List<FragmentTransition.TransitionOption> options = fragmentData.getDestinationActions();
        // destinationActions must be non-null and mutable; each call appends another copy of this
        // option to the stored list.
        options.add(FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION);

        // A class id of 0 overrides both the flag and the stored transition, sending the user to
        // ChooseSchoolFragment.
        if (SessionManager.instance.getClassId() == 0L) {  // user havent picked a school
            destination = new TransitionParams(WelcomeContainerFragment.class);
            destination.setNestedClass(ChooseSchoolFragment.class);
        } else if (goToLearnIfAccountConfigured) {    // user have picked a school
            destination = new TransitionParams(LearnContainerFragment.class);
            destination.setNestedClass(LearnFragment.class);
            long subjectId = LearnContainerFragment.NO_SUBJECT_ID;
            // Both presenter lookups need the presenter set by onBusData and a class id that
            // getSchoolClass can resolve.
            String schoolTypeType = presenter.getSchoolTypeInitial();
            String schoolName = presenter.getSchoolClass(SessionManager.instance.getClassId()).getName();
            destination.setFragmentDataForNested(LearnFragment.createScopesData(schoolTypeType, schoolName, subjectId));
        }

        FragmentTransition transition = new FragmentTransition(destination);
        // The options list replaces the transition's options after construction, so it carries the
        // appended removal option.
        transition.options = options;
        EventBus.getDefault().post(transition);
        EventBus.getDefault().post(new NavigationEvent());
        // Events are posted before the activity is finished, so their listeners receive the
        // navigation.
        CommonUtils.finishActivity(getActivity());
    }

    @Override
    public final void onBusData(AppRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Class<? extends NestedFragment> getStartFragmentClass() {
        return LoginFragment.class;
    }

    @Data
    @Parcel
    public static class LoginContainerFragmentData implements FragmentData {
        public List<FragmentTransition.TransitionOption> destinationActions;
        public TransitionParams transitionForNewAccount;
        public boolean goToLearnIfAccountConfigured;
    }
}
