package results;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.search.SearchFragment;
import pl.obsalix.omnibus.search.SearchResults;

import topicsearch.TopicsSearchResult;

/**
 * Success consumer of the topic search (kind 2: SearchFragment). Hands the own-class results
 * (marked 1) and the other results (marked 2) to the two result pages, updates the tab counts and
 * shows a message instead of the tabs when the query is too short or nothing was found.
 */
public final class SearchSuccessCallback implements io.reactivex.functions.Consumer<TopicsSearchResult> {
    public final int kind;
    public final SearchFragment fragment;
    public final String query;

    public SearchSuccessCallback(int kind, SearchFragment fragment, String query) {
        this.kind = kind;
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void accept(TopicsSearchResult result) {
        EventBus.getDefault().post(new SearchResults(result.myClassItems, 1));
        EventBus.getDefault().post(new SearchResults(result.otherItems, 2));
        if (fragment.binding == null) {
            return;
        }
        final SearchFragment.SearchTabsHeader tabsHeader = fragment.tabsHeader;
        tabsHeader.clazzCount = result.myClassItems.size();
        tabsHeader.othersCount = result.otherItems.size();
        tabsHeader.updateCounts();
        if (query.length() < 3) {
            fragment.showMessage(fragment.getString(R.string.search_put_more_characters_message), false);
        } else if (result.myClassItems.isEmpty() && result.otherItems.isEmpty()) {
            fragment.showMessage(fragment.getString(R.string.search_no_items_found_message), false);
        } else {
            fragment.showMessage("", true);
        }
    }
}
