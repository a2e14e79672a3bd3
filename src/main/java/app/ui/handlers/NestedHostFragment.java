/*
 * Container screen that owns a child FragmentManager, a toolbar child and a nested area where
 * nested screens are placed. onCreate requires a ContainerConfig for the class name, and
 * onViewCreated looks up the toolbar child. showStartFragment fills an empty back stack with
 * either the start screen stored on the fields or the subclass's default. attached tracks onAttach
 * and onDetach for callers that check it.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.common.CoreUtils;
import app.log.Logger2;
import app.ui.event.ContainerCreateViewEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Objects;

import pl.obsalix.omnibus.ContainerConfig;
import pl.obsalix.omnibus.ContainerNavigator;
import pl.obsalix.omnibus.DataFragment;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.R;

/**
 * Container fragment that hosts nested fragments.
 *
 * @param <T> type of the fragment data
 */
public abstract class NestedHostFragment<T extends FragmentData> extends DataFragment<T> implements base.ContainerFragment {

    /**
     * True from onAttach until onDetach; it is set before super, so it already holds during the
     * base attach.
     */
    public boolean attached;
    public ToolbarFragment2 toolbarFragment;
    /**
     * When true, showStartFragment uses startFragmentClass and startFragmentData instead of
     * getStartFragmentClass and getStartFragmentData.
     */
    public boolean startFragmentSet;
    public FragmentData startFragmentData;
    public Class<? extends NestedFragment> startFragmentClass;

    @Override
    public final void onAttach(Context context) {
        attached = true;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A container built without its config name fails at creation rather than later during
        // navigation.
        if (ContainerConfig.ofContainerClassName(getClassName()) == null) {
            throw new IllegalStateException("Put menuItemConfigName to bundle to " + getClassName() + ". Make sure, " +
                    "that buildFetch ContainerFragment via newInstance()");
        }
    }

    @Override
    public final void onDetach() {
        attached = false;
        super.onDetach();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null if the layout has no toolbar_fragment child; the cast fails if that child is of
        // another type.
        toolbarFragment = (ToolbarFragment2) getChildFragmentManager().findFragmentById(R.id.toolbar_fragment);
    }

    @Nullable
    public final NestedFragment getNestedFragment() {
        // Null before the fragment is added or after it is removed; otherwise the child in
        // nested_container, which is null when empty.
        return isAdded() ? (NestedFragment) getChildFragmentManager().findFragmentById(R.id.nested_container) : null;
    }

    public abstract Class<? extends NestedFragment> getStartFragmentClass();

    public FragmentData getStartFragmentData() {
        return null;
    }

    public final void showStartFragment() {
        CoreUtils.checkMainThread();

        // Only an empty back stack gets a start screen, so calling this again after navigation, or
        // after a restore that kept entries, changes nothing.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            boolean isStartNestedFragmentSet = startFragmentSet;

            Class<? extends NestedFragment> classToInitiate =
                    isStartNestedFragmentSet ? startFragmentClass : getStartFragmentClass();
            FragmentData fragmentDataToInitiate =
                    isStartNestedFragmentSet ? startFragmentData : getStartFragmentData();

            Logger2.forest.debug("isStartNestedFragmentSet: %s, classToInitiate: %s, fragmentDataToInitiate: %s",
                    isStartNestedFragmentSet, classToInitiate, fragmentDataToInitiate);


            Logger2.forest.debug("create and show start fragment");
            androidx.fragment.app.FragmentFactory fragmentFactory = getChildFragmentManager().getFragmentFactory();
            ClassLoader.getSystemClassLoader();
            // The child manager's FragmentFactory creates the screen from its class name, using
            // that class's own loader.
            NestedFragment nested = (NestedFragment) fragmentFactory
                    .instantiate(classToInitiate.getClassLoader(), classToInitiate.getName());
            nested.setFragmentData(fragmentDataToInitiate);

            // The cast requires MainActivity, and both checks throw before anything is shown if
            // the activity or its navigator is missing.
            MainActivity activity = (MainActivity) getActivity();
            Objects.requireNonNull(activity);
            Objects.requireNonNull(activity.navigator);

            Logger2.forest.debug("show init nested fragment: %s", nested);
            ContainerNavigator.showNestedFragment(this, nested, new ArrayList<>());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Announces the container's class on the bus; with a null return the framework skips
        // onViewCreated unless a subclass returns a view.
        EventBus.getDefault().post(new ContainerCreateViewEvent(getClass()));
        return null;
    }

}
