package app.tabs;

import pl.obsalix.omnibus.BaseFragment;

import util.Supplier;

/**
 * Declaration order is the page order, so reordering constants reorders the pages.
 */
public enum SectionTab {
    SCOPES(() -> {
        return new ScopesFragment();
    }),
    HANDBOOK(() -> {
        return new HandbookFragment();
    });

    private final Supplier<BaseFragment> function;

    SectionTab(Supplier<BaseFragment> function) {
        this.function = function;
    }

    public static BaseFragment createFragment(int position) {
        // Each call builds a new fragment. A position outside the enum range throws.
        return values()[position].function.get();
    }
}
