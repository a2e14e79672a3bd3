package pl.obsalix.omnibus.container.elaboration;

import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;

/**
 * Handlers of the end of a learning-together session; the kind picks the screen.
 * 2: on the flashcard summary the partner has left, so the explanation screen replaces it.
 */
public final class SessionEndHandler implements io.reactivex.functions.Consumer<Object> {
    public final Object target;
    public final int kind;

    public SessionEndHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object message) {
        switch (kind) {
            case 2:
                ((LearnFlashcardSummaryFragment) target).showPartnerLeftScreen();
                break;
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
