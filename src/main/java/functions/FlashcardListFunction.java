package functions;

import app.flashcards.FlashcardsSet;

import io.reactivex.functions.Function;

/**
 * Stateless functions of flashcard sets; the kind picks one.
 * 0: a set becomes its list of flashcards.
 */
public final class FlashcardListFunction implements Function<Object, Object> {
    public final int kind;

    public FlashcardListFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return ((FlashcardsSet) value).getFlashcards();
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
