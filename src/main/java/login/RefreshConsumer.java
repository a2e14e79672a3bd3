package login;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Action;

import java.util.Objects;

import pl.obsalix.omnibus.container.login.LoginContainerFragment;

/**
 * Steps run when an account request of the registration has finished; the index picks one.
 * 1: the new account is set up, so the login container moves on.
 */
public final class RefreshConsumer implements Action {
    public final RegisterDetailsFragment fragment;
    public final int index;

    public RefreshConsumer(RegisterDetailsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 1: {
                Fragment parent = fragment.getParentFragment();
                ((LoginContainerFragment) Objects.requireNonNull(parent)).navigateNext();
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + index);
        }
    }
}
