package app.callbacks;

import app.profile.ProfileDetailsFragment;
import app.ui.handlers.NestedFragment;

import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;

/**
 * Error callbacks; kind selects which one runs.
 */
public final class ErrorHandler implements io.reactivex.functions.Consumer {
    public final Object owner;
    public final int kind;

    public ErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                // A failed profile request replaces the profile screen with the full screen error.
                NestedFragment fragment = (ProfileDetailsFragment) owner;
                fragment.showNextFragment(FullscreenErrorFragment.newInstance((Throwable) value));
                return;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
