/*
 * Orders owned badges before unowned ones: comparing the second badge's flag with the first's
 * reverses Boolean's false-first order.
 */
package app.content;

import badges.OwnedBadge;
import java.util.Comparator;

public final class BooleanFieldComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        OwnedBadge ownedBadge = (OwnedBadge) obj;
        OwnedBadge ownedBadge2 = (OwnedBadge) obj2;
        return Boolean.compare(ownedBadge2.owned, ownedBadge.owned);
    }
}
