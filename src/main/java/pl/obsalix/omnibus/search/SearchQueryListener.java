/*
 * Connects the SearchFragment's SearchView to its search. Submitting only drops focus, and each
 * text change updates the close button and starts a new request through loadResults.
 */
package pl.obsalix.omnibus.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        fragment.binding.searchView.clearFocus();
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        fragment.closeButton.setVisibility(newText.isEmpty() ? View.GONE : View.VISIBLE);
        // Unchanged text reloads at once, while changed text is saved and searched after 500 ms.
        // For example, stored "alg" and new "alge" waits 500 ms, but "alg" again runs immediately.
        // Since loadResults disposes the previous request, fast typing keeps only the last reply.
        if (fragment.fragmentData.getQuery().contentEquals(newText)) {
            fragment.loadResults(0, newText);
        } else {
            fragment.fragmentData.setQuery(newText);
            fragment.loadResults(500, newText);
        }
        return true;
    }
}
