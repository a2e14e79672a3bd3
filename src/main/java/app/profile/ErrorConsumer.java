/*
 * Rx error handler that shows the received Throwable through ErrorReporter in the fragment's
 * context; both type branches do the same. requireContext throws if the fragment is no longer
 * attached when the error arrives.
 */
package app.profile;

import errors.ErrorReporter;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
  public final int type;
  public final FriendProfileFragment fragment;

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0: {
        Throwable throwable = (Throwable) o;
        ErrorReporter.show(this.fragment.requireContext(), throwable);
        return;
      }
      default: {
        Throwable throwable = (Throwable) o;
        ErrorReporter.show(this.fragment.requireContext(), throwable);
        return;
      }
    }
  }

  public ErrorConsumer(FriendProfileFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
