package consumers;

import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;

/**
 * Kind 3: the chosen partner could not be loaded; the room screen reports the error.
 */
public final class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public ErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 3:
                ((LWSNewRoomCreateFragment) owner).showError(null, error);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
