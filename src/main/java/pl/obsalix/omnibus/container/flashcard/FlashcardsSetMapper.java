package pl.obsalix.omnibus.container.flashcard;

import app.flashcards.FlashcardsSet;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Stateless mappers of flashcard-set answers; the kind picks one.
 * 0: the server's answer becomes the set it carries.
 */
public final class FlashcardsSetMapper implements Function<Object, Object> {
    public final int kind;

    public FlashcardsSetMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return (FlashcardsSet) ((ApiResponse) value).getData();
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
