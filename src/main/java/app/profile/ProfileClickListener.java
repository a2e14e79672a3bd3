/*
 * Click handler for the friend profile screen: type 0 opens the progress overlay only while the
 * menu is enabled, and any other type calls onSecondaryClick.
 */
package app.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
  public final int type;
  public final FriendProfileFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0: {
        FriendProfileFragment fragment = this.fragment;
        if (fragment.menuEnabled) {
          fragment.progressOverlay.open(true);
        }
        return;
      }
      default: {
        this.fragment.onSecondaryClick();
        return;
      }
    }
  }

  public ProfileClickListener(FriendProfileFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
