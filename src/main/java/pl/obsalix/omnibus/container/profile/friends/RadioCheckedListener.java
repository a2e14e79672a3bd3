/*
 * Radio-group listener shared by two screens. It picks its behaviour from kind and casts owner to
 * the matching type, so an owner of the wrong type throws ClassCastException. Kind 0 switches the
 * friends pager and records the choice, and any other kind switches the search pager.
 */
package pl.obsalix.omnibus.container.profile.friends;

import android.widget.RadioGroup;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.SwipeRadioPager;
import pl.obsalix.omnibus.search.SearchFragment;
import pl.obsalix.omnibus.search.SearchTab;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;

    public final Object owner;

    // kind 0: friends tabs of ProfileFriendsNestedFragment, otherwise: search tabs
    public RadioCheckedListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0: {
                final ProfileFriendsNestedFragment fragment =
                        ((ProfileFriendsNestedFragment) owner);
                // Any radio other than the first maps to invitations. The choice is stored in
                // fragmentData, which is what the Parcelable wrapper writes.
                // FriendsTabChangedEvent makes FriendsListView commit any pending removals.
                final FriendsTab tab = (checkedId == fragment.pagedBinding.firstRadio.getId()) ?
                        FriendsTab.FRIENDS_VIEW_FRAGMENT : FriendsTab.FRIENDS_INVITES_FRAGMENT;
                fragment.pagedBinding.pager.setCurrentItem(tab.ordinal());
                fragment.fragmentData.setSelectedTab(tab);
                EventBus.getDefault().post(new FriendsTabChangedEvent());
                return;
            }
            default: {
                final SwipeRadioPager pager = (SearchFragment.SearchTabsHeader) owner;
                // A checked id matching neither button leaves the search pager on its current
                // page.
                if (checkedId == pager.firstButton.getId()) {
                    pager.viewPager.setCurrentItem(SearchTab.CLAZZ.ordinal());
                } else if (checkedId == pager.secondButton.getId()) {
                    pager.viewPager.setCurrentItem(SearchTab.OTHERS.ordinal());
                }
                return;
            }
        }
    }
}
