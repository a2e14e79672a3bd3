package callbacks;

import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;

/**
 * Success callbacks of removing a favourite; the kind picks the screen.
 * 2: the flashcard start screen shows the set as not saved.
 */
public final class FavoriteRemovedConsumer implements io.reactivex.functions.Consumer<Object> {
    public final Object target;
    public final int kind;

    public FavoriteRemovedConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response) {
        switch (kind) {
            case 2:
                ((LearnFlashcardStartFragment) target).updateSavedIcon(false);
                break;
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
