package app.profile;

import app.common.Optional;

import friends.FriendInvitationSentEvent;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

public final class FriendResultConsumer implements id.f {
  public final int type;
  public final FriendProfileFragment fragment;

  @Override
  public final void accept(Object o) {
    switch (type) {
      // Type 0 ignores its argument and chains the lookup of the invitation for this user.
      case 0: {
        FriendProfileFragment fragment = this.fragment;
        ed.y_2 single = fragment.findInvitationForUser(fragment.userProfile.getId());
        FriendResultConsumer onSuccess = new FriendResultConsumer(fragment, 1);
        ErrorConsumer onError = new ErrorConsumer(fragment, 1);
        md.j_2 observer = new md.j_2<>(onSuccess, onError);
        single.c(observer);
        fragment.disposables.b(observer);
        return;
      }
      default: {
        Optional optionalInvitation = (Optional) o;
        // Posted only after the lookup succeeds, not when the send alone succeeds, and before the
        // invitation is shown.
        mg.b_2.b().e(new FriendInvitationSentEvent());
        this.fragment.showInvitation((Invitation) optionalInvitation.value);
        return;
      }
    }
  }

  public FriendResultConsumer(FriendProfileFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
