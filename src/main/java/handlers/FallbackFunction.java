package handlers;

import app.model.account.AccountData;

import brataren.SessionManager;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Stateless steps of the account flows; the kind picks one.
 * 3: the account the server returned becomes the session's user; the account is passed on.
 */
public final class FallbackFunction implements Function<Object, Object> {
    public final int kind;

    public FallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 3: {
                AccountData account = (AccountData) value;
                return SessionManager.instance.loadUserWithToken(account, true, false)
                        .andThen(Single.just(account));
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
