package callbacks;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;

/**
 * Kind 5: loading the olympiad state of an olympiad failed; the question screen handles the error for the
 * STATE stage.
 */
public final class StateErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public StateErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 5:
                ((OlympiadQuestionFragment) owner).handleAnswerError(error, OlympiadQuestionFragment.QuestionStage.STATE);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
