package login;

import brataren.SessionManager;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.model.account.AccountData;

/**
 * Steps of the register-details form run on its answers. Kind 0: the account just created is
 * signed in with its token, then handed on.
 */
public final class RegisterDetailsConsumer implements Function {
    public final RegisterDetailsFragment fragment;
    public final int kind;

    public RegisterDetailsConsumer(RegisterDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                AccountData account = (AccountData) value;
                return SessionManager.instance.loadUserWithToken(account, true, false)
                        .andThen(Single.just(account));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
