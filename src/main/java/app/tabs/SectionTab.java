/*
 * Lists the pager tabs in order, each with a supplier that builds its fragment. createFragment
 * uses the position as an ordinal, so 0 gives a new SchoolScopeListFragment and 1 gives a new
 * LearnHandbookElementFragment.
 */
package app.tabs;

import pl.obsalix.omnibus.BaseFragment;

import java.util.function.Supplier;

import learn.scope.SchoolScopeListFragment;
import pl.obsalix.omnibus.container.learn.handbook.LearnHandbookElementFragment;

public enum SectionTab {
    SCOPES(() -> {
        return new SchoolScopeListFragment();
    }),
    HANDBOOK(() -> {
        return new LearnHandbookElementFragment();
    });

    private final Supplier<BaseFragment> function;

    SectionTab(Supplier<BaseFragment> function) {
        this.function = function;
    }

    /**
     * A position outside 0 to 1 throws ArrayIndexOutOfBoundsException.
     */
    public static BaseFragment createFragment(int position) {
        return values()[position].function.get();
    }
}
