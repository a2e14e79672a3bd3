package nested;

import android.view.View;

import app.ui.event.FragmentTransition;

import login.RegisterBaseFragment;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;

/**
 * Click listener of RequireAccountFragment (kind 0: sign in with Google): the social sign-in happens
 * on the register screen of the login container, which then resumes the stored transition.
 */
public final class LoginGoogleClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public LoginGoogleClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                RequireAccountFragment fragment = (RequireAccountFragment) owner;
                TransitionParams params = new TransitionParams(LoginContainerFragment.class);
                params.setFragmentDataForContainer(fragment.createLoginContainerData());
                params.setNestedClass(RegisterBaseFragment.class);
                EventBus.getDefault().post(new FragmentTransition(params));
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
