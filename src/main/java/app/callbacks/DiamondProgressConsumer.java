/*
 * Consumer that passes the progress of each emitted DiamondCount to updateDiamondsProgress of the
 * LearnItemView given as owner. Kind is stored but not checked, so every kind behaves the same.
 */
package app.callbacks;

import pl.obsalix.omnibus.container.learn.LearnItemView;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

/**
 * Kind 5: a learn list row shows the diamond count it observes.
 */
public final class DiamondProgressConsumer implements io.reactivex.functions.Consumer<Object> {
    public final Object owner;
    public final int kind;

    public DiamondProgressConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ((LearnItemView) owner).updateDiamondsProgress(((DiamondCount) value).getProgress());
    }
}
