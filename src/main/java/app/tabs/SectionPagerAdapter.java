/*
 * Pager adapter whose pages are the SectionTab constants, in declaration order.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class SectionPagerAdapter extends FragmentPagerAdapter {

    public SectionPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        // Adding a SectionTab constant adds a page here automatically.
        return SectionTab.values().length;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so each
        // call builds a new fragment.
        return SectionTab.createFragment(position);
    }
}
