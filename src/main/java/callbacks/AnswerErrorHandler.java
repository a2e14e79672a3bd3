package callbacks;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;

/**
 * Kind 11: loading an answer of an olympiad failed; the question screen handles the error for the
 * ANSWER stage.
 */
public final class AnswerErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public AnswerErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 11:
                ((OlympiadQuestionFragment) owner).handleAnswerError(error, OlympiadQuestionFragment.QuestionStage.ANSWER);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
