/*
 * Reacts to text in the notes search box. Queries of three or more characters are pushed into the
 * view's querySubject, which NotesSearchView debounces before handing on. Shorter queries empty
 * the adapter and show a hint. Submitting only drops focus.
 */
package pl.obsalix.omnibus.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import java.util.Collections;

import pl.obsalix.omnibus.R;

public final class NotesQueryListener implements SearchView.OnQueryTextListener {

    public final NotesSearchView view;

    public NotesQueryListener(NotesSearchView view) {
        this.view = view;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        view.binding.searchView.clearFocus();
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // The close button follows the SearchView's own current query rather than the callback
        // argument, and an empty query hides it.
        view.closeButton.setVisibility(view.binding.searchView.getQuery().toString().isEmpty() ? View.GONE : View.VISIBLE);
        // The results container hides only for a fully empty query. The recycler below it is
        // hidden for any query under three characters.
        view.binding.searchResults.setVisibility(query.length() != 0 ? View.VISIBLE : View.INVISIBLE);
        view.binding.tvInfoSearch.setText(query.length() >= 3 ? "" : view.context.getString(R.string.search_put_more_characters_message));
        // The threshold is 3 characters. Typing "ab" empties the adapter and shows the hint, while
        // "abc" clears the hint and emits "abc" to the subject.
        if (query.length() >= 3) {
            view.querySubject.onNext(query);
        } else {
            view.adapter.updateItems(Collections.emptyList());
        }
        view.binding.recyclerViewSearchResult.setVisibility(query.length() < 3 ? View.INVISIBLE : View.VISIBLE);
        return true;
    }
}
