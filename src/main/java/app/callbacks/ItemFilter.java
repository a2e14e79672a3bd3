/*
 * Filters a stream of owned badges down to one category; any kind is accepted when built, and only
 * test shows an unsupported kind by throwing.
 */
package app.callbacks;

import badges.OwnedBadge;
import io.reactivex.functions.Predicate;
import pl.obsalix.omnibus.model.dao.badge.Badge;

/**
 * Kind 5: keeps the badges of one category (owner is that Badge.BadgeType).
 */
public final class ItemFilter implements Predicate<Object> {
    public final Object owner;
    public final int kind;

    public ItemFilter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 5:
                // Enum constants are compared by identity; an item that is not an OwnedBadge
                // throws ClassCastException.
                return ((OwnedBadge) item).badge.getType() == (Badge.BadgeType) owner;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
