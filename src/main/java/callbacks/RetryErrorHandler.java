package callbacks;

import errors.ErrorReporter;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;

/**
 * Kind 5: reloading the olympiad state after an error failed too; the error is only shown, with
 * no further retry.
 */
public final class RetryErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public RetryErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 5:
                OlympiadQuestionFragment fragment = (OlympiadQuestionFragment) owner;
                ErrorReporter.show(fragment.requireContext(), error);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
