package pl.obsalix.omnibus.container.elaboration;

import app.model.account.AccountData;

import brataren.SessionManager;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Stateless functions that turn a server answer into the work that follows it; the kind picks
 * one.
 * 4: a new account (the guest account of the welcome screen) becomes the session's user.
 */
public final class CompletableMapper implements Function<Object, Object> {
    public final int kind;

    public CompletableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 4:
                // a guest: stored as not registered (the flag loadUserWithToken hands to saveLoginData)
                return SessionManager.instance.loadUserWithToken((AccountData) ((ApiResponse) value).getData(), false, false);
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
