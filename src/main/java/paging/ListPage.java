package paging;

import java.util.List;

/**
 * One page of a list: its items and the total count of the whole list.
 */
public final class ListPage<T> {
    public final int total;
    public final List<T> items;

    public ListPage(int total, List<T> items) {
        this.total = total;
        this.items = items;
    }
}
