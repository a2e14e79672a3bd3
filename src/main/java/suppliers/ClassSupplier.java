/*
 * Builds a new SearchResultsFragment on each get call, flagged through its arguments Bundle to
 * list results for the user's own class.
 */
package suppliers;

import android.os.Bundle;

import java.util.function.Supplier;

import pl.obsalix.omnibus.BaseFragment;
import pl.obsalix.omnibus.search.SearchResultsFragment;

/**
 * Creates a search page; kind 5: the results for the user's own class.
 */
public final class ClassSupplier implements Supplier<BaseFragment> {
    public final int kind;

    public ClassSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseFragment get() {
        final SearchResultsFragment fragment = new SearchResultsFragment();
        final Bundle arguments = new Bundle();
        arguments.putBoolean("RESULTS_FOR_USER_CLAZZ", true);
        // Arguments are attached while the fragment is still new and unadded, since Android
        // rejects setArguments once a fragment's state has been saved.
        fragment.setArguments(arguments);
        return fragment;
    }
}
