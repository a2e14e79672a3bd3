/*
 * Runnable for profile screens: type 0 opens the viewed user's profile link in another app when
 * the menu is enabled. Other types re-enable the action button of a ProfileDetailsFragment.
 */
package app.profile;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public final class ProfileRunnable implements Runnable {
  public final int type;
  public final FriendProfileFragment fragment;

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        FriendProfileFragment fragment = this.fragment;
        if (fragment.menuEnabled) {
          // The link is USER_URL_PREFIX, the username, a comma and the user id, for example the
          // prefix followed by someuser,42. %s formats the id with Long.toString, so the locale
          // does not change its digits.
          final String message = String.format(Locale.getDefault(),
                                               "%s%s,%s",
                                               FriendProfileFragment.USER_URL_PREFIX,
                                               fragment.fragmentData.getUsername(),
                                               Long.valueOf(fragment.fragmentData.getUserId()));

          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message));
          fragment.startActivity(intent);
        }
        return;
      }
      // Casts to ProfileDetailsFragment, so a non-zero type may only be given with such a
      // fragment.
      default:
        ((ProfileDetailsFragment) this.fragment).binding.actionButton.setEnabled(true);
        return;
    }
  }

  public ProfileRunnable(FriendProfileFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
