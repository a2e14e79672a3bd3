package callbacks;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;

/**
 * Kind 6: loading a question of an olympiad failed; the question screen handles the error for the
 * QUESTION stage.
 */
public final class QuestionErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public QuestionErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 6:
                ((OlympiadQuestionFragment) owner).handleAnswerError(error, OlympiadQuestionFragment.QuestionStage.QUESTION);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
