/*
 * Second stage of sending a friend invitation. Type 0 runs after the send succeeds and subscribes
 * to findInvitationForUser for the profile's user. Any other type receives that lookup's result as
 * an Optional, posts FriendInvitationSentEvent on the default EventBus and then shows the
 * invitation.
 */
package app.profile;

import app.common.Optional;

import friends.FriendInvitationSentEvent;

import pl.obsalix.omnibus.model.api.pojo.Invitation;
import org.greenrobot.eventbus.EventBus;

public final class FriendResultConsumer implements io.reactivex.functions.Consumer {
  public final int type;
  public final FriendProfileFragment fragment;

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0: {
        FriendProfileFragment fragment = this.fragment;
        io.reactivex.Single single = fragment.findInvitationForUser(fragment.profile.getId());
        FriendResultConsumer onSuccess = new FriendResultConsumer(fragment, 1);
        ErrorConsumer onError = new ErrorConsumer(fragment, 1);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        // Tracked like the first request, so disposing the fragment's disposables also cancels the
        // lookup.
        fragment.disposables.add(observer);
        return;
      }
      default: {
        Optional optionalInvitation = (Optional) o;
        EventBus.getDefault().post(new FriendInvitationSentEvent());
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
