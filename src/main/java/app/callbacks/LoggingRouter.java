/*
 * A Consumer keyed only by type, with no target: each case logs a message, reports the value as a
 * Throwable, opens the friends invites tab, or restores a notification from the value.
 */
package app.callbacks;

import android.util.Log;

import errors.ErrorReporter;
import io.reactivex.functions.Consumer;
import app.profile.ProfileContainerFragment;
import app.common.NavigationUtils;
import pl.obsalix.omnibus.container.profile.friends.FriendsTab;
import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.model.dao.notification.Notification;

public final class LoggingRouter implements Consumer {

  public final int type;

  public LoggingRouter(final int type) {
    this.type = type;
  }

  @Override public final void accept(final Object t) {
    switch (type) {
    case 0 -> Log.e("FIAM.Headless", "Impression store write failure");
    case 1 ->
        com.google.android.play.core.assetpacks.v0_2.v("App foreground rate limited ? : " + ((Boolean) t));
    case 2 -> ErrorReporter.report((Throwable) t);
    // The emitted value is ignored here; the arguments always select the invites tab.
    case 3 -> NavigationUtils.navigateNestedRemoveLast(
          ProfileFriendsNestedFragment.class,
          ProfileContainerFragment.class,
          ProfileFriendsNestedFragment.createArguments(
              FriendsTab.FRIENDS_INVITES_FRAGMENT));
    case 4 ->
        ErrorReporter.report((Throwable) t);
    case 5 -> ((Notification) t).restoreFcmNotification();
    // Types 2 and 4, and any number outside 0 to 5, all report the value as a Throwable.
    default -> ErrorReporter.report((Throwable) t);
    }
  }
}
