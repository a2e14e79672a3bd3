/*
 * Switches the learn ViewPager to the scopes or handbook page when the matching radio button is
 * checked, then reports the tab choice to Traffic.
 */
package pl.obsalix.omnibus.container.learn;

import android.widget.RadioGroup;

import pl.obsalix.omnibus.traffic.Traffic;

import app.tabs.SectionTab;

public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final LearnFragment.TabsController owner;

    public TabCheckedListener(LearnFragment.TabsController owner) { this.owner = owner; }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == owner.firstButton.getId()) {
            // Page indices come from SectionTab ordinals, so the pager order must follow that
            // enum's order.
            owner.viewPager.setCurrentItem(SectionTab.SCOPES.ordinal());
        } else if (checkedId == owner.secondButton.getId()) {
            owner.viewPager.setCurrentItem(SectionTab.HANDBOOK.ordinal());
        }
        // Any id other than the first button's, including one matching neither button, is reported
        // as "podrecznik".
        String shortName = (checkedId == owner.firstButton.getId()) ? "dzialy" : "podrecznik";
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.STUDY_TAB_CLICK, shortName);
    }
}
