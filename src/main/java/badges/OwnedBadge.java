package badges;

import pl.obsalix.omnibus.model.dao.badge.Badge;

/**
 * A badge with whether the user owns it.
 */
public final class OwnedBadge {
    public final Badge badge;
    public final boolean owned;

    public OwnedBadge(Badge badge, boolean owned) {
        this.badge = badge;
        this.owned = owned;
    }
}
