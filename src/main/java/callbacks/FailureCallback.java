/*
 * Shows an error to the user when removing friends fails.
 */
package callbacks;

import errors.ErrorReporter;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.container.profile.friends.FriendsAdapter;

/**
 * Kind 7: removing friends failed; the error is shown.
 */
public final class FailureCallback implements Consumer {
    public final Object target;
    public final int kind;

    public FailureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        // The target must be a FriendsAdapter and the error a Throwable, otherwise the casts throw
        // ClassCastException; the adapter's context is used to show the error.
        ErrorReporter.show(((FriendsAdapter) target).context, (Throwable) error);
    }
}
