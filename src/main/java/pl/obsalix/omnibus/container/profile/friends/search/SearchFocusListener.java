/*
 * When the search field gains focus, posts a KeyboardRunnable built with the fragment and the
 * view; posting defers it until the current focus change has finished.
 */
package pl.obsalix.omnibus.container.profile.friends.search;

import android.view.View;

import keyboard.KeyboardRunnable;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ProfileFriendsSearchFragment fragment;

    public SearchFocusListener(ProfileFriendsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ProfileFriendsSearchFragment fragment = this.fragment;
        if (hasFocus) {
            v.post(new KeyboardRunnable(5, fragment, v));
        }
    }
}
