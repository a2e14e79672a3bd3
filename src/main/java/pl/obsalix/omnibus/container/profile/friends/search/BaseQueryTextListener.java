/*
 * Base for SearchView listeners that react only to text changes; returning false on submit leaves
 * the submit to SearchView's default handling.
 */
package pl.obsalix.omnibus.container.profile.friends.search;

import androidx.appcompat.widget.SearchView;

public abstract class BaseQueryTextListener implements SearchView.OnQueryTextListener {
    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
