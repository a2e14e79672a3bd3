package app.callbacks;

import androidx.fragment.app.Fragment;

import errors.ErrorReporter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of several screens, chosen by kind. 8: the password reminder request of the
 * e-mail sign-in screen failed; the error is shown to the user.
 */
public final class SwitchConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public SwitchConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 8:
                ErrorReporter.show(((Fragment) target).requireContext(), throwable);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
