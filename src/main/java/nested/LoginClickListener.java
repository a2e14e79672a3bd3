package nested;

import android.view.View;

import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;

/**
 * Click listener of RequireAccountFragment (kind 0: its "log in" button): the login container with
 * its sign-in screen, which resumes the stored transition once signed in.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public LoginClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                RequireAccountFragment fragment = (RequireAccountFragment) owner;
                TransitionParams params = new TransitionParams(LoginContainerFragment.class);
                params.setFragmentDataForContainer(fragment.createLoginContainerData());
                EventBus.getDefault().post(new FragmentTransition(params));
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
