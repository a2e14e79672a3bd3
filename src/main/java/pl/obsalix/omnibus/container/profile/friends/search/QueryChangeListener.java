/*
 * Keeps fragmentData's saved query and queryPublisher in step with the search text, and only text
 * of at least two characters counts as a search.
 */
package pl.obsalix.omnibus.container.profile.friends.search;

public final class QueryChangeListener extends BaseQueryTextListener {
    public final ProfileFriendsSearchFragment fragment;

    @Override
    public final boolean onQueryTextChange(String newText) {
        // For example, "a" clears the saved query and empties the list, while "ab" is saved and
        // published. Returning true marks the change as handled.
        boolean validQuery = newText.length() >= 2;
        if (validQuery) {
            QueryChangeListener.this.fragment.fragmentData.setLastSearchQuery(fragment.binding.searchView.getQuery().toString());
            fragment.queryPublisher.onNext(newText);
        } else {
            // A query too short to search is not kept, so a restore replays nothing.
            fragment.fragmentData.setLastSearchQuery(null);
            fragment.adapter.submitList(null);
        }
        return true;
    }

    public QueryChangeListener(ProfileFriendsSearchFragment fragment) {
        this.fragment = fragment;
    }
}
