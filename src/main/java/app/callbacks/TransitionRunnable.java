/*
 * Provides actions for reactive completion hooks, chosen by kind. Kind 0 passes a fixed success
 * message to v0_2.u. Every other kind posts an event on the default EventBus that sends the app to
 * the welcome screen.
 */
package app.callbacks;

import io.reactivex.functions.Action;

import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.omnibus.event.TransitionParams;

//------------------------------------------------------------------------------
// Transition action
//------------------------------------------------------------------------------

public final class TransitionRunnable implements Action {
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.google.android.play.core.assetpacks.v0_2.u("Impression store write success");
                break;
            default:
                // The destination is the welcome container with WelcomeFragment nested in it.
                TransitionParams params = new TransitionParams(WelcomeContainerFragment.class);
                params.setNestedClass(WelcomeFragment.class);
                FragmentTransition transition = new FragmentTransition(params);
                // This option keeps only the destination container, so the user cannot navigate
                // back to screens that were open before.
                transition.setOptions(FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION);
                EventBus.getDefault().post(transition);
                break;
        }
    }

    public TransitionRunnable(int kind) {
        this.kind = kind;
    }
}
