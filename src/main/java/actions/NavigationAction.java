package actions;

import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * The move a content row makes when tapped (kind 1): reports the content kind (dialogNavigation,
 * e.g. "test") to Traffic when there is one, then opens the nested screen of params, with option
 * when one is given.
 */
public final class NavigationAction implements Runnable {
    public final int kind;
    public final String dialogNavigation;
    public final TransitionParams params;
    public final FragmentTransition.TransitionOption option;

    public NavigationAction(int kind, String dialogNavigation, TransitionParams params,
                            FragmentTransition.TransitionOption option) {
        this.kind = kind;
        this.dialogNavigation = dialogNavigation;
        this.params = params;
        this.option = option;
    }

    @Override
    public final void run() {
        if (dialogNavigation != null) {
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.STUDY_ITEM_CLICK, dialogNavigation, "");
        }
        FragmentTransition transition = new FragmentTransition(params);
        if (option != null) {
            transition.setOptions(option);
        }
        EventBus.getDefault().post(transition);
    }
}
