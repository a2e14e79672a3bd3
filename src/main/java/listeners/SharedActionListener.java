package listeners;

import android.view.View;

import login.RegisterBaseFragment;
import login.RegisterDetailsFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Click listeners of the registration screens; the kind picks the action.
 * 3: the close icon of the avatar view puts a random default avatar back.
 * 4: "register with Facebook".
 */
public final class SharedActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SharedActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((RegisterDetailsFragment) target).loadRandomAvatar();
                break;
            case 4: {
                RegisterBaseFragment fragment = (RegisterBaseFragment) target;
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.REGISTER_CREATE_ACCOUNT_VIA_FB);
                fragment.loginWithFacebook(R.string.wait_autentication);
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
