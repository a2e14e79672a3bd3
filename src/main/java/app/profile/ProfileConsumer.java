/*
 * Rx consumer whose type picks its role: type 0 unwraps an Optional invitation and shows it on the
 * friend profile. Any other type treats the value as a Throwable and reports it through
 * ErrorReporter.
 */
package app.profile;

import app.common.Optional;

import errors.ErrorReporter;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

public final class ProfileConsumer implements io.reactivex.functions.Consumer {
  public final int type;
  public final FriendProfileFragment fragment;

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0: {
        Optional optionalInvitation = (Optional) o;
        this.fragment.showInvitation((Invitation) optionalInvitation.value);
        return;
      }
      default: {
        Throwable throwable = (Throwable) o;
        ErrorReporter.show(this.fragment.requireContext(), throwable);
        return;
      }
    }
  }

  public ProfileConsumer(FriendProfileFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
