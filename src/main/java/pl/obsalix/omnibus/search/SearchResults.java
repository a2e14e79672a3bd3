/*
 * Holds a list of search results together with a separate total count. Both fields are public and
 * mutable.
 */
package pl.obsalix.omnibus.search;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;

public final class SearchResults {

    public List<SchoolSearchResult> results;
    public int totalCount;

    public SearchResults(ArrayList results, int totalCount) {
        this.results = results;
        this.totalCount = totalCount;
    }
}
