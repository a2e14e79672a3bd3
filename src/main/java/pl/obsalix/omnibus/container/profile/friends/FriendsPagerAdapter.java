/*
 * Pager adapter with up to two pages, a friends list and an invitations view; which ones exist is
 * fixed once in the constructor from the loaded data. Each page is a fresh view built on demand
 * and added to the pager. The view itself is the page key, so isViewFromObject is an identity
 * check.
 */
package pl.obsalix.omnibus.container.profile.friends;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.invites.InvitesView;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.dao.friend.Friend;

import app.content.AppRepository;

import result.Outcome;

public final class FriendsPagerAdapter extends PagerAdapter {

    public final List<Friend> friends;

    public final Outcome<List<Invitation>> invitations;

    public final AppRepository callback;

    public ArrayList<FriendsTab> tabs = new ArrayList<>();

    public FriendsPagerAdapter(List<Friend> friends,
                               Outcome<List<Invitation>> invitations,
                               AppRepository callback) {
        this.invitations = invitations;
        this.friends = friends;
        this.callback = callback;

        if (!friends.isEmpty()) {
            tabs.add(FriendsTab.FRIENDS_VIEW_FRAGMENT);
        }

        // Checking isError first keeps value from being read on a failed outcome, and a failed
        // load still gets a page. Example: no friends and a failed load give tabs
        // [FRIENDS_INVITES_FRAGMENT] and a count of 1.
        if (invitations.isError() || !invitations.value.isEmpty()) {
            tabs.add(FriendsTab.FRIENDS_INVITES_FRAGMENT);
        }
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup pager, int position) {
        FrameLayout view;
        // Positions index the tabs list, not FriendsTab ordinals. When both pages exist, friends
        // is at 0 and invitations at 1.
        if (tabs.get(position) == FriendsTab.FRIENDS_VIEW_FRAGMENT) {
            view = new FriendsListView(
                    pager.getContext(), friends, callback
            );
        } else {
            view = new InvitesView(
                    pager.getContext(), invitations, callback
            );
        }
        pager.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object view) {
        pager.removeView((View) view);
    }

    @Override
    public final int getCount() {
        return tabs.size();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
