/*
 * Supplies the search pager's pages, one per SearchTab constant, each created on demand by
 * SearchTab.createPage for its position.
 */
package pl.obsalix.omnibus.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class SearchPagerAdapter extends FragmentPagerAdapter {

    public SearchPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return SearchTab.values().length;
    }

    @Override
    public final Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for that position.
        return SearchTab.createPage(i);
    }
}
