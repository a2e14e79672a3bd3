package pl.obsalix.omnibus;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentFactory;

import app.ui.event.NestedFragmentClasses;
import app.ui.event.SoftKeyboardVisibilityChangeEvent;
import app.ui.event.FragmentTransition;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import transitions.SharedElementTransition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.obsalix.omnibus.event.TransitionParams;

import androidx.core.view.ViewCompat;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

/**
 * Builds on provided {@link androidx.fragment.app.FragmentManager}
 * allows to navigate between nested container fragments.
 */
public final class ContainerNavigator {

    /**
     * Manager that holds the container fragments; each container is added under the tag
     * containerClass.getName() and is looked up again by that tag.
     */
    public FragmentManager fragmentManager;

    public SoftKeyboardVisibilityChangeEvent keyboardEvent;

    // event saved while the container's state was already saved
    public FragmentTransition pendingTransition;

    /**
     *  Represents an app's local backstack of container tags.
     */
    public final ArrayList<String> containerStack = new ArrayList<>();

    /**
     * Params of the previously visible container/nested pair, keyed by the destination container and nested class.
     */
    public ReferralViewsMap referralViews = new ReferralViewsMap();

    public ContainerNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Remove fragments from the container's backStack up to the specific borderFragmentClass.
     * Do nothing if borderFragmentClass is absent in the backStack.
     *
     * @param removingContainer container from which fragments will be removed
     * @param borderFragmentClass show this and remove fragments on top of it; null means the whole backStack
     * @param removeLast remove the borderFragment too (or all fragments when borderFragmentClass is null)
     */
    public static void clearBackStack(NestedHostFragment removingContainer, Class borderFragmentClass, boolean removeLast) {
        Timber.d("clear back stack for container: %s, borderFragmentClass: %s, clearTheLast: %b", removingContainer.getClassName(), borderFragmentClass, removeLast);
        logBackStack(removingContainer);

        final FragmentManager childFragmentManager = removingContainer.getChildFragmentManager();
        // borderFragment was not set
        if (borderFragmentClass == null) {
            if (removeLast)
                childFragmentManager.popBackStack(null, 1); // pop all fragments from the back stack of the container

            else {
                final int fragmentBackStackCount = childFragmentManager.getBackStackEntryCount();
                if (fragmentBackStackCount == 1) {
                    final NestedFragment topNestedFragment = removingContainer.getNestedFragment();
                    Objects.requireNonNull(topNestedFragment);
                    if (topNestedFragment.isTopLevel())
                        Timber.d("back on nested: %s (clear state)", topNestedFragment);

                } else if (fragmentBackStackCount >= 2) {
                    final String backStackNestedTag = childFragmentManager.getBackStackEntryAt(1).getName();
                    childFragmentManager.popBackStack(backStackNestedTag, 1); // pop all fragments above the first one
                }
            }

        } else {
            // borderFragment was provided: find it in the container's back stack
            final int fragmentCount = childFragmentManager.getBackStackEntryCount();
            for (int idx = 0; idx < fragmentCount; idx++) {
                final FragmentManager.BackStackEntry fragmentBackStackEntry = childFragmentManager.getBackStackEntryAt(idx);
                final String nestedClassTag = fragmentBackStackEntry.getName();

                final String borderFragmentId = borderFragmentClass.getName();
                Timber.d("nestedClassTag: %s, borderFragmentId: %s", nestedClassTag, borderFragmentId);
                if (borderFragmentId.equals(nestedClassTag)) {
                    Timber.d("found the borderFragment in backStack");

                    if (removeLast)
                        childFragmentManager.popBackStack(nestedClassTag, 1); // pop the borderFragment and all fragments above it

                    else if (idx < fragmentCount - 1) {
                        final String backStackNestedTag = childFragmentManager.getBackStackEntryAt(idx + 1).getName();
                        childFragmentManager.popBackStack(backStackNestedTag, 1); // pop all fragments above the borderFragment
                    }

                }

            }

        }

    }

    /**
     * Returns the class of the nested fragment on top, or the start class the container would show
     * when it has no nested fragment yet.
     */
    public static Class getNestedClass(NestedHostFragment nestedHostFragment) {
        Class nestedClass;

        final NestedFragment topNestedFragment = findNestedFragment(nestedHostFragment);
        if (topNestedFragment != null)
            // container is in use - nested visible..
            nestedClass = topNestedFragment.getClass();
        else {
            // start new not used container..
            nestedClass = nestedHostFragment.startFragmentSet ? nestedHostFragment.startFragmentClass : nestedHostFragment.getStartFragmentClass();
        }

        return nestedClass;

    }

    /**
     * Added containers are asked for the fragment in nested_container; a container that is only
     * attached may have back stack entries whose views are not in place yet, so the top entry's
     * tag is used instead. Null when the container has neither.
     */
    public static NestedFragment findNestedFragment(final NestedHostFragment nestedHostFragment) {
        if (nestedHostFragment.isAdded())
            // container was already added to the fr. manager..
            return (NestedFragment) nestedHostFragment.getChildFragmentManager().findFragmentById(R.id.nested_container);

        else if (nestedHostFragment.attached && nestedHostFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            // container was only attached (so all fragments can be set in childFrManager but not added yet)..
            FragmentManager childFragmentManager = nestedHostFragment.getChildFragmentManager();
            return (NestedFragment) childFragmentManager.findFragmentByTag(childFragmentManager.getBackStackEntryAt(childFragmentManager.getBackStackEntryCount() - 1).getName());
        } else
            return null;

    }

    /**
     * Shows the container of the event's params and the requested nested fragment in it
     * (the container's start fragment when no nested class is given).
     * If the container is already visible only its nested fragments are changed.
     */
    public final void navigate(FragmentTransition event) {
        Timber.d("-------------------------");

        // The container class must be non-null; its name is used as the container's tag.
        Class containerClass = event.params.getContainerClass();
        Class nestedClass = event.params.getNestedClass();
        FragmentData fragmentDataForContainer = event.params.getFragmentDataForContainer();
        FragmentData fragmentDataForNested = event.params.getFragmentDataForNested();

        Timber.d("try to change view to containerClass: %s", containerClass);
        Timber.d("passed fragmentData for container: %s", fragmentDataForContainer);
        Timber.d("----");
        Timber.d("try to change view to nestedClass: %s", nestedClass);
        Timber.d("passed fragmentData for nested: %s", fragmentDataForNested);
        Timber.d("----");

        final String containerId = containerClass.getName();
        NestedHostFragment containerForDestination = (NestedHostFragment) fragmentManager.findFragmentByTag(containerId);
        final NestedHostFragment visibleContainer = findVisibleContainer();

        boolean isNewContainer = false;
        // No fragment with this tag exists, so a fresh container is built with the nested class
        // and data as its start fragment; it is added to the manager further down.
        if (containerForDestination == null) {
            containerForDestination = createContainer(containerClass, nestedClass, fragmentDataForContainer, fragmentDataForNested);
            Timber.d("main container is creating");
            isNewContainer = true;

        } else {
            Timber.d("main container getting from local backStack");

            /**
             *  Handle case when backStack's state was already stored while event is sent.
             */
            if (containerForDestination.isStateSaved() || containerForDestination.getChildFragmentManager().isStateSaved()) {
                pendingTransition = event;
                // The visible container is left as it is until its view is created again; a
                // hidden one is attached below, and the pending event is applied to either when
                // its view is created (MainActivity's ContainerCreateViewEvent handler).
                if (containerForDestination.equals(visibleContainer)) {
                    return;
                }
            } else {
                // Order matters: a full clear, then popping the last nested fragment, and only
                // then adding the requested one, so the new fragment ends up on top of what is
                // left.
                removeAllNestedForDestination(event, containerForDestination, nestedClass);
                removeLastNestedForDestination(event, containerForDestination);
                createNestedIfAbsent(event, containerForDestination, nestedClass, fragmentDataForNested);

            }

            // Reached with a pending event only for a hidden container, whose data is updated too.
            updateFragmentData(containerForDestination, fragmentDataForContainer);

            final boolean isContainerNowDestination = containerForDestination.equals(visibleContainer);
            // The destination is already on screen: only its nested stack changes, no container
            // transaction is committed, and containerStack keeps its order.
            if (isContainerNowDestination) {
                if (nestedClass == null) {
                    Timber.d("show start nested fragment");
                    logContainers();
                    // Without a nested class the container goes back to its first nested fragment,
                    // and the start class is reported in the navigation event.
                    clearBackStack(containerForDestination, null, false);

                    nestedClass =
                            containerForDestination.startFragmentSet
                                    ? containerForDestination.startFragmentClass
                                    : containerForDestination.getStartFragmentClass();

                } else {
                    Timber.d("show specific nested fragment");
                    updateDataForNested(nestedClass, fragmentDataForNested, containerForDestination);

                    // still the same container
                    saveReferralView(event, containerClass, nestedClass, visibleContainer);
                }

                postNavigationEvent(containerClass, nestedClass);
                return;
            }

            // now the region will update container or create new if removed
            updateDataForNested(nestedClass, fragmentDataForNested, containerForDestination);
        }

        // The destination is moved to the end before the removals below, because
        // removeSecondLastContainer relies on the last tag being the destination. Example: [A, B,
        // C] navigating to A gives [B, C, A]; REMOVE_SOURCE_CONTAINER then removes C and leaves
        // [B, A].
        containerStack.remove(containerId); // move the container to the top of the local back stack
        containerStack.add(containerId);

        // get new FragmentTransaction and add change to the transaction
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        final boolean shouldRemoveLastFromStackExceptDestination = event.containsOption(FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION);
        if (shouldRemoveLastFromStackExceptDestination) {
            Timber.d("shouldRemove - All Containers - exceptDestination");
            // Leaves only the destination; if REMOVE_SOURCE_CONTAINER is also set, its removal
            // below is a no-op because fewer than two tags remain.
            while (containerStack.size() >= 2) {
                removeSecondLastContainer(transaction);
            }
        }

        final boolean shouldRemoveSource = event.containsOption(FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER);
        if (shouldRemoveSource) {
            Timber.d("shouldRemove - Source Container");
            removeSecondLastContainer(transaction);
        }

        // Runs after the removals so that only containers still shown are detached before the
        // destination is added or attached.
        detachVisibleContainers(transaction);

        if (isNewContainer) {

            // add new container to container's region
            logTransition(containerForDestination, "add");

            transaction.add(R.id.container, containerForDestination, containerId);

        } else {
            // bind previous container
            logTransition(containerForDestination, "attach");

            transaction.attach(containerForDestination);

        }

        // Resolved after the transaction is built so the posted event and the referral entry name
        // the nested class actually shown, falling back to the start class.
        if (nestedClass == null)
            nestedClass = getNestedClass(containerForDestination);

        saveReferralView(event, containerClass, nestedClass, visibleContainer);
        postNavigationEvent(containerClass, nestedClass);

        if (fragmentManager.isStateSaved()) transaction.commitAllowingStateLoss();
        else transaction.commit();

    }

    /**
     * Creates the nested fragment of the given class with its fragmentData
     * and shows it in the destination container, if it is not there yet.
     */
    public final void createNestedIfAbsent(FragmentTransition event, NestedHostFragment containerForDestination, Class<? extends NestedFragment> nestedClass, FragmentData fragmentDataForNested) {

        if (nestedClass != null) {
            if (containerForDestination.getChildFragmentManager().findFragmentByTag(nestedClass.getName()) == null) {
                Timber.d("event: %s", event);
                Timber.d("createAndShow - Nested - FragmentForDestination");

                final FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
                ClassLoader.getSystemClassLoader();
                final NestedFragment nestedFragmentToShow = (NestedFragment) fragmentFactory.instantiate(nestedClass.getClassLoader(), nestedClass.getName());

                nestedFragmentToShow.setFragmentData(fragmentDataForNested);

                showNestedFragment(containerForDestination, nestedFragmentToShow, new ArrayList<>());
            }

        }

    }

    /**
     * Data for the container is set only when given, since setFragmentData rejects a second call.
     * startFragmentSet is false for a null nested class, so the container's own
     * getStartFragmentClass is used later.
     */
    public final NestedHostFragment createContainer(Class containerClass, Class nestedClass, FragmentData fragmentDataForContainer, FragmentData fragmentDataForNested) {

        final FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
        ClassLoader.getSystemClassLoader();
        final NestedHostFragment containerForDestination = (NestedHostFragment) fragmentFactory.instantiate(containerClass.getClassLoader(), containerClass.getName());
        if (fragmentDataForContainer != null)
            containerForDestination.setFragmentData(fragmentDataForContainer);

        if (containerForDestination.attached)
            throw new IllegalStateException("This method should be called before the Fragment is attached to the Activity!");

        containerForDestination.startFragmentClass = nestedClass;
        containerForDestination.startFragmentData = fragmentDataForNested;
        containerForDestination.startFragmentSet = nestedClass != null;

        return containerForDestination;

    }

    /**
     * Only containers that are added and not hidden are detached; other fragments in the manager
     * are left untouched.
     */
    public final void detachVisibleContainers(FragmentTransaction transaction) {
        // detach all other shown containers
        final List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof NestedHostFragment
                    && fragment.isAdded()
                    && !fragment.isHidden()) {
                logTransition((NestedHostFragment) fragment, "detach");
                transaction.detach((NestedHostFragment) fragment);
            }
        }
    }

    /**
     * Finds the visible container fragment, or null if there is none.
     */
    public final NestedHostFragment findVisibleContainer() {

        final List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments)
            if (fragment instanceof NestedHostFragment && fragment.isVisible())
                return (NestedHostFragment) fragment;

        return null;

    }

    public final void logContainers() {
        Timber.d("containers attached to fragment manager");
        for (Fragment fragment : fragmentManager.getFragments())
            if (fragment instanceof NestedHostFragment)
                logFragmentState(fragment, "container in manager");
    }

    /**
     * No-op when either the class or the data is null, or when no fragment with that tag is in the
     * container.
     */
    public static void updateDataForNested(Class nestedClass, FragmentData fragmentDataForNested, NestedHostFragment containerForDestination) {
        if (nestedClass != null && fragmentDataForNested != null) {
            // reset nestedData and set it as current Data
            Timber.d("updateDataForNestedFragment");
            final FragmentManager childFragmentManager = containerForDestination.getChildFragmentManager();
            final NestedFragment nestedFragment = (NestedFragment) childFragmentManager.findFragmentByTag(nestedClass.getName());
            updateFragmentData(nestedFragment, fragmentDataForNested);
        }
    }

    /**
     * No-op when the data equals the current data. The live data is set before initFragmentData so
     * the new value is read from it instead of the arguments; a fragment without a viewModel, that
     * is one created without fragment_data arguments, makes this throw.
     */
    public static void updateFragmentData(DataFragment fragment, FragmentData fragmentData) {
        if (fragment != null && fragmentData != null) {
            Timber.d("reset fragmentData for fragment if new fragmentData are different than prev ones");
            if (!fragmentData.equals(fragment.fragmentData)) {
                Timber.d("new bundle differs with the prev one");
                if (fragment.viewModel != null)
                    fragment.viewModel.liveData.setValue(fragmentData);

                else throw new UnsupportedOperationException(new StringBuilder()
                        .append("In order to get call this method override useFragmentData() method in ")
                        .append("your fragment: ")
                        .append(fragment.getClass())
                        .toString());

                fragment.initFragmentData(); // update current fragments dataFragment

            }
        }

    }

    /**
     * Returns false and changes nothing with fewer than two containers on the local stack. The
     * current container is removed, not detached, and the previous one is attached again. Example:
     * [A, B] becomes [A], with B removed from the manager.
     */
    public final boolean popContainer() {

        boolean isProcessed;
        if (isProcessed = containerStack.size() >= 2) {

            // remove current shift to the last seen container
            final NestedHostFragment currentContainer = (NestedHostFragment) fragmentManager.findFragmentByTag(containerStack.remove(containerStack.size() - 1)); // remove current tag
            final NestedHostFragment lastContainer = (NestedHostFragment) fragmentManager.findFragmentByTag(containerStack.get(containerStack.size() - 1));

            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            logTransition(currentContainer, "remove");
            transaction.remove(currentContainer); // remove current container from fragment manager
            detachVisibleContainers(transaction);

            // bind previous container
            logTransition(lastContainer, "attach");
            transaction.attach(lastContainer);

            transaction.commit();

            // notify about the shown container and its nested fragment
            final Class lastNestedClass = getNestedClass(lastContainer);
            final Class lastContainerClass = lastContainer.getClass();

            postNavigationEvent(lastContainerClass, lastNestedClass);

        } else Timber.i("no more containers on local back stack");

        return isProcessed;

    }

    /**
     * No-op with fewer than two tags. Only adds the removal to the given transaction; committing
     * it is the caller's job.
     */
    public final void removeSecondLastContainer(FragmentTransaction transaction) {
        final boolean isPossibleToClear = containerStack.size() >= 2;
        if (!isPossibleToClear) return;

        final NestedHostFragment secondLastContainer = (NestedHostFragment) fragmentManager.findFragmentByTag(containerStack.remove(containerStack.size() - 2)); // the second last, because the last is just added, but before UI is updated
        logTransition(secondLastContainer, "remove");
        transaction.remove(secondLastContainer);

    }

    /**
     * When the option is set, nestedClass must be non-null. If the fragment is already in the
     * stack it is kept as the new top; otherwise the whole stack is cleared so that
     * createNestedIfAbsent can add it on an empty stack.
     */
    public static void removeAllNestedForDestination(FragmentTransition event, NestedHostFragment containerForDestination, Class nestedClass) {
        final boolean shouldRemoveAllForDestination = event.containsOption(FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER);
        if (shouldRemoveAllForDestination) {
            final FragmentManager childFragmentManager = containerForDestination.getChildFragmentManager();
            boolean nestedIsOnBackStack = childFragmentManager.findFragmentByTag(nestedClass.getName()) != null;

            Timber.d("shouldRemove - All Nested - FragmentsForDestination: %b", nestedIsOnBackStack);
            if (nestedIsOnBackStack)
                clearBackStack(containerForDestination, nestedClass, false); // clear back stack down to the nested fragment

            else clearBackStack(containerForDestination, null, true); // clear all back stack

        }

    }

    /**
     * Pops only the top nested fragment of the destination; navigate calls this before
     * createNestedIfAbsent, so the popped fragment is replaced by the new one.
     */
    public static void removeLastNestedForDestination(FragmentTransition event, NestedHostFragment containerForDestination) {
        final boolean shouldRemoveLastFromStackForDestination = event.containsOption(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        if (shouldRemoveLastFromStackForDestination) {
            Timber.d("shouldRemove - Last Nested - FragmentForDestination");
            Timber.d("remove last for container: %s", containerForDestination.getClassName());
            final FragmentManager childFragmentManager = containerForDestination.getChildFragmentManager();
            childFragmentManager.popBackStack(null, 0);

        }

    }

    /**
     * Stores the source pair under the destination pair, so the destination can later find where
     * it was reached from. Needs a visible container holding a nested fragment; otherwise
     * requireNonNull throws.
     */
    public final void saveReferralView(FragmentTransition event, Class<? extends NestedHostFragment> containerClass, Class<? extends NestedFragment> nestedClass, NestedHostFragment<?> visibleContainer) {
        final boolean shouldSaveReferralView = event.containsOption(FragmentTransition.TransitionOption.SAVE_REFERRAL);
        if (shouldSaveReferralView) {
            Timber.d("shouldSaveReferralView");

            final FragmentData fragmentDataForContainer = visibleContainer.fragmentData;
            final NestedFragment nestedFragmentToShow = findNestedFragment(visibleContainer);
            final FragmentData fragmentDataForNested = Objects.requireNonNull(nestedFragmentToShow).fragmentData;

            referralViews.put(
                    containerClass,
                    nestedClass,
                    TransitionParams.builder()
                            .addContainerClass(visibleContainer.getClass())
                            .addNestedClass(getNestedClass(visibleContainer))
                            .addFragmentDataForContainer(fragmentDataForContainer)
                            .addFragmentDataForNested(fragmentDataForNested)
                            .build()
            );
        }

    }

    public static void logFragmentState(Fragment fragment, String name) {
        Timber.d("--------- %s: %s added: %b, hidden: %b, visible: %b", name, fragment, fragment.isAdded(), fragment.isHidden(), fragment.isVisible());
    }

    // helper methods
    public static void showNestedFragment(NestedHostFragment activeContainer, NestedFragment nestedFragment, List<Pair<View, String>> sharedElements) {
        final FragmentManager childFragmentManager = activeContainer.getChildFragmentManager();

        logBackStack(activeContainer);
        final Fragment shownFragment = childFragmentManager.findFragmentByTag(nestedFragment.getClassName());
        if (shownFragment != null)
            if (shownFragment.isVisible()) {
                Timber.w("nested fragment is already top!!");
                return;

            } else
                // the most top fragment was not in sync
                Timber.w("nested fragment is already in container, despite this show the new one on the top!!");

        final FragmentTransaction transaction = childFragmentManager.beginTransaction();

        // register the shared elements on the transaction
        for (Pair<View, String> element : sharedElements) {
            final View sharedView = element.first;
            final String targetName = element.second;
            transaction.addSharedElement(sharedView, targetName);
        }

        // Shared element transitions are set only when there are shared elements to animate.
        if (!sharedElements.isEmpty()) {
            nestedFragment.setSharedElementEnterTransition(new SharedElementTransition());
            nestedFragment.setSharedElementReturnTransition(new SharedElementTransition());
        }

        transaction.replace(R.id.nested_container, nestedFragment, nestedFragment.getClassName()); // nested fragment is tagged with its class name

        // add the transaction to the back stack under the same tag
        final String backStackName = nestedFragment.getClassName();
        transaction.addToBackStack(backStackName);
        transaction.commit();

    }

    /**
     * Pops the top nested fragment of the container and reports the one below it as shown. Needs
     * at least two entries on the container's back stack.
     */
    public static void popNestedFragment(NestedHostFragment container) {
        final FragmentManager childFragmentManager = container.getChildFragmentManager();
        final int count = childFragmentManager.getBackStackEntryCount();
        final String belowTag = childFragmentManager.getBackStackEntryAt(count - 2).getName();
        final NestedFragment below = (NestedFragment) childFragmentManager.findFragmentByTag(belowTag);
        childFragmentManager.popBackStack();
        postNavigationEvent(container.getClass(), Objects.requireNonNull(below).getClass());
    }

    public static void logBackStack(NestedHostFragment nestedHostFragment) {

        Timber.d("log nested attached to container");
        final FragmentManager backStack = nestedHostFragment.getChildFragmentManager(); // get all connected to container fragments (nested ones)
        final int fragmentBackStackCount = backStack.getBackStackEntryCount();
        for (int idx = 0; idx < fragmentBackStackCount; idx++) {
            final FragmentManager.BackStackEntry fragmentBackStackEntry = backStack.getBackStackEntryAt(idx);
            final String nestedClassTag = fragmentBackStackEntry.getName();
            final NestedFragment nestedFragment = (NestedFragment) backStack.findFragmentByTag(nestedClassTag);
            Timber.d("----------- in backStack: %s", fragmentBackStackEntry);
            if (nestedFragment != null)
                logFragmentState(nestedFragment, "log");

        }
    }

    public static void logTransition(Fragment nestedFragment, String title) {
        Timber.d("---> %s: %s", title, nestedFragment);
    }

    public static void postNavigationEvent(Class containerClass, Class nestedClass) {
        // Posts the shown container and nested classes on the event bus. navigate, popContainer
        // and popToPreviousNested all call it after changing what is shown.
        Timber.d(" from container manager");
        EventBus.getDefault().postSticky(new NestedFragmentClasses(containerClass, nestedClass));
    }

    /**
     * Needs at least two back stack entries. The previous fragment is looked up before the pop, so
     * the event names the fragment that becomes the top.
     */
    public static void popToPreviousNested(NestedHostFragment activeContainer) {
        final FragmentManager childFragmentManager = activeContainer.getChildFragmentManager();
        final String backStackTag = childFragmentManager.getBackStackEntryAt(childFragmentManager.getBackStackEntryCount() - 2).getName(); // last seen fragment tag (second from the last - one before last)
        final NestedFragment lastSeenNested = (NestedFragment) Objects.requireNonNull(childFragmentManager.findFragmentByTag(backStackTag));

        childFragmentManager.popBackStack(null, 0); // pop the top nested fragment of the container

        // notify about the nested fragment now on top
        postNavigationEvent(activeContainer.getClass(), lastSeenNested.getClass());

    }

}
