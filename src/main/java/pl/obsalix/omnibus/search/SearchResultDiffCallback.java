/*
 * DiffUtil callback that compares two lists of SchoolSearchResult, used by both search adapters
 * before they replace their data. Row identity is the result id, and content equality is equals.
 */
package pl.obsalix.omnibus.search;

import androidx.recyclerview.widget.DiffUtil;

import java.util.AbstractList;
import java.util.List;

import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;

public final class SearchResultDiffCallback extends DiffUtil.Callback {

    public final List<SchoolSearchResult> oldList;
    public final List<SchoolSearchResult> newList;

    /**
     * Holds references, not copies. Both adapters compute the diff before they clear the old list.
     */
    public SearchResultDiffCallback(AbstractList oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows with equal ids count as the same item, possibly moved. DiffUtil then calls
        // areContentsTheSame to decide whether the row needs rebinding.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on SchoolSearchResult.equals. A false result here produces a change notification
        // and a rebind for that row.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
