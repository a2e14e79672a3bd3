/*
 * Makes a new search results fragment each time get is called.
 */
package factory;

import android.os.Bundle;

import java.util.function.Supplier;

import pl.obsalix.omnibus.BaseFragment;
import pl.obsalix.omnibus.search.SearchResultsFragment;

/**
 * Creates the search page with the results for other classes.
 */
public final class ViewFactory implements Supplier<BaseFragment> {

    @Override
    public final BaseFragment get() {
        final SearchResultsFragment fragment = new SearchResultsFragment();
        final Bundle arguments = new Bundle();
        // Sets the flag false, which puts the fragment into its mode for other classes, and
        // attaches the arguments before the fragment is returned for adding.
        arguments.putBoolean("RESULTS_FOR_USER_CLAZZ", false);
        fragment.setArguments(arguments);
        return fragment;
    }
}
