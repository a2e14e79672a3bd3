/*
 * Adds a third sort level on top of a ChainedComparator: the chained pair decides first, and the
 * extra comparator is asked only about objects the pair calls equal.
 */
package app.common;

import java.io.Serializable;
import java.util.Comparator;


public final class NestedChainComparator implements Comparator, Serializable {

    public final Comparator first;
    public final Comparator second;

    public NestedChainComparator(ChainedComparator cmp1, Comparator cmp2) {
        this.first = cmp1;
        this.second = cmp2;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int res = first.compare(o1, o2);
        if (res != 0) {
            return res;
        }
        res = second.compare(o1, o2);
        return res;
    }
}
