package lws;

import java.util.List;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

/**
 * The flashcards of a set chosen for learning with a partner.
 */
public final class LWSFlashcards {
    public final List<Flashcard> flashcards;

    public LWSFlashcards(List<Flashcard> flashcards) {
        this.flashcards = flashcards;
    }

    public List<Flashcard> getFlashcards() {
        return flashcards;
    }
}
