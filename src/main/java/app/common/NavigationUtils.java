package app.common;

import app.ui.event.FragmentTransition;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import pl.obsalix.omnibus.event.TransitionParams;
import org.greenrobot.eventbus.EventBus;

public final class NavigationUtils {

    /**
     * Builds a transition to the host container, carrying the nested fragment class, and passes it
     * to EventBus.getDefault(). With no options the varargs array is empty.
     */
    public static void navigate(
            Class<? extends NestedFragment> fragmentNestedClass,
            Class<? extends NestedHostFragment> containerDestinationClass,
            FragmentData data,
            FragmentTransition.TransitionOption... options) {
        TransitionParams transitionParams = new TransitionParams(containerDestinationClass);
        transitionParams.setNestedClass(fragmentNestedClass);
        // Null data leaves the nested fragment without fragment data.
        if (data != null) {
            transitionParams.setFragmentDataForNested(data);
        }
        FragmentTransition transition = new FragmentTransition(transitionParams);
        transition.setOptions(options);
        EventBus.getDefault().post(transition);
    }

    /**
     * Navigates to the nested fragment without removing the last nested fragment.
     */
    public static void navigateNested(Class<? extends NestedFragment> fragmentNestedClass,
                                      Class<? extends NestedHostFragment> containerDestinationClass,
                                      FragmentData data) {
        // No options are passed, so the last nested fragment in the destination stays.
        navigate(fragmentNestedClass, containerDestinationClass, data);
    }

    /**
     * Navigates to the nested fragment and removes the last nested fragment of the destination container.
     */
    public static void navigateNestedRemoveLast(Class<? extends NestedFragment> fragmentNestedClass,
                                      Class<? extends NestedHostFragment> containerDestinationClass,
                                      FragmentData data) {
        // This option removes the destination container's last nested fragment as part of the same
        // transition.
        navigate(fragmentNestedClass, containerDestinationClass, data,
                FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
    }

}
