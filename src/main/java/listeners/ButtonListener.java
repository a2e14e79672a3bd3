package listeners;

import android.view.View;

import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import login.LoginFragment;

import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Button listeners of the welcome screen; the kind picks the action.
 * 10: "log in" opens the login container; after signing in the user goes on to learning (or to
 * the school choice when no class is stored), and back returns to the welcome screen.
 */
public final class ButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10: {
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.LOGIN_CLICK);
                TransitionParams params = new TransitionParams(LoginContainerFragment.class);
                TransitionParams backParams = new TransitionParams(WelcomeContainerFragment.class);
                backParams.setNestedClass(WelcomeFragment.class);
                ArrayList<FragmentTransition.TransitionOption> options = new ArrayList<>();
                options.add(FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION);
                params.setFragmentDataForContainer(LoginContainerFragment.createData(options, backParams, true));
                params.setNestedClass(LoginFragment.class);
                EventBus.getDefault().post(new FragmentTransition(params));
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
