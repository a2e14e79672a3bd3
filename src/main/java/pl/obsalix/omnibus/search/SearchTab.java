/*
 * Lists the search pager's tabs in order. Each constant holds a supplier that builds a new page
 * fragment every time it is asked.
 */
package pl.obsalix.omnibus.search;

import factory.ViewFactory;

import java.util.function.Supplier;

import pl.obsalix.omnibus.BaseFragment;

import suppliers.ClassSupplier;

public enum SearchTab {

    CLAZZ(new ClassSupplier(5)),
    OTHERS(new ViewFactory());

    private final Supplier<BaseFragment> supplier;

    SearchTab(Supplier<BaseFragment> supplier) {
        this.supplier = supplier;
    }

    public static BaseFragment createPage(int position) {
        // The position maps to the ordinal: 0 gives CLAZZ and 1 gives OTHERS. Any other index
        // throws ArrayIndexOutOfBoundsException.
        return values()[position].supplier.get();
    }
}
