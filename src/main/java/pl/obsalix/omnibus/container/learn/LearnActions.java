package pl.obsalix.omnibus.container.learn;

import account.AccountFormFragment;
import errors.MessageErrorHandler;
import pl.obsalix.omnibus.R;

/**
 * Actions run for an owner; kind selects which one.
 */
public final class LearnActions implements Runnable {
    public final Object owner;
    public final int kind;

    public LearnActions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // API error 13 of the account form: the login is already taken.
                AccountFormFragment fragment = (AccountFormFragment) owner;
                new MessageErrorHandler(fragment.requireContext(), R.string.login_account_login_already_exist).run();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
