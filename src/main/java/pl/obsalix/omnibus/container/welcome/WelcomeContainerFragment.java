/*
 * Hosts the welcome flow's nested screens, starting with WelcomeFragment, and keeps the chosen
 * school type in its parcelable fragmentData. It listens for sticky NestedFragmentClasses events
 * aimed at its own class. When the nested screen is ChooseSubjectFragment, the overlay frame is
 * pinned to the parent top and the welcome animation fragment is removed. For any other nested
 * screen, the overlay is pinned below the guideline and a WelcomeAnimationFragment is added if
 * none exists.
 */
package pl.obsalix.omnibus.container.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import app.databinding.CoordinatorBinding5;
import app.ui.event.NestedFragmentClasses;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.welcome.choosesubject.ChooseSubjectFragment;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;

/**
 * WelcomeContainerFragment layout manager.
 */
public class WelcomeContainerFragment extends NestedHostFragment<WelcomeContainerFragment.WelcomeContainerFragmentData> {

    public CoordinatorBinding5 binding;
    public String fragmentTag;
    public FragmentManager childFragmentManager;

    public WelcomeContainerFragment() {
        // Data is created in the constructor so fragmentData exists before any child stores the
        // chosen school type on it.
        setFragmentData(new WelcomeContainerFragmentData());
    }

    @Override
    public final Class<? extends NestedFragment> getStartFragmentClass() {
        return WelcomeFragment.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_container, container, false, null);
        // The tag is the animation fragment's class name; onEvent finds the added
        // WelcomeAnimationFragment by this tag.
        fragmentTag = WelcomeAnimationFragment.class.getName();
        childFragmentManager = getChildFragmentManager();
        // Binding and childFragmentManager are set before registering because a sticky subscriber
        // receives the last sticky event at registration, so onEvent may run right here.
        EventBus.getDefault().register(this);

        showStartFragment();
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering before childFragmentManager and binding are cleared keeps onEvent from
        // running against null fields.
        EventBus.getDefault().unregister(this);
        childFragmentManager = null;
        binding = null;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NestedFragmentClasses event) {
        // The class comparison is exact, so events naming another container, or a subclass, are
        // ignored.
        if (event.containerClass == getClass()) {
            final Fragment animationFragment = childFragmentManager.findFragmentByTag(fragmentTag);
            if (event.nestedClass == ChooseSubjectFragment.class) {
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) binding.overlayFrame.getLayoutParams();

                params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

                binding.overlayFrame.setLayoutParams(params);
                if (animationFragment != null) {
                    childFragmentManager.beginTransaction()
                            .remove(animationFragment)
                            .commit();
                }
            }
            else if (animationFragment == null) {
                // For screens other than ChooseSubjectFragment, the layout changes only when no
                // animation fragment exists, so a repeated sticky event adds no second copy.
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) binding.overlayFrame.getLayoutParams();
                params.topToTop = ConstraintLayout.LayoutParams.UNSET;
                params.topToBottom = binding.guideline.getId();
                binding.overlayFrame.setLayoutParams(params);
                final WelcomeAnimationFragment welcomeAnimationFragment = new WelcomeAnimationFragment();
                final FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.add(R.id.frame_layout_for_animation, welcomeAnimationFragment, fragmentTag);
                transaction.commit();
            }
        }
    }

    @Data
    @Parcel
    public static class WelcomeContainerFragmentData implements FragmentData {
        public SchoolType chosenSchoolType;
    }
}
