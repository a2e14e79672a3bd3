/*
 * Runnable for the friend profile screen: type 0 sends a friend invitation and other types call
 * refreshState. Sending records a traffic event, runs the request on the io scheduler and delivers
 * its result on the main thread. Success then goes to FriendResultConsumer type 0 and failure to
 * ErrorConsumer.
 */
package app.profile;

import app.content.AppRepository;

import invitations.FriendRequestCallback;

import brataren.SessionManager;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.pojo.User;
import pl.obsalix.omnibus.traffic.Traffic;

public final class FriendActionRunnable implements Runnable {
  public final int type;
  public final FriendProfileFragment fragment;

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        FriendProfileFragment fragment = this.fragment;
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FRIENDS_ADD_FRIEND);
        AppRepository repository = fragment.apiService;
        User userProfile = fragment.profile;
        // send a friend invitation, then look up the invitation created for this user
        io.reactivex.Single request = ApiException.toSingle(repository.api.apiService.sendFriendInvitation(
            SessionManager.instance.getMyUserId(), userProfile.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        FriendRequestCallback callback = new FriendRequestCallback(fragment, 2);
        // doFinally runs the callback after either success or error, so it fires once the request
        // ends whichever way it ends.
        io.reactivex.Single single = request.doFinally(callback);
        FriendResultConsumer onSuccess = new FriendResultConsumer(fragment, 0);
        ErrorConsumer onError = new ErrorConsumer(fragment, 0);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        // The observer is kept in the fragment's disposables so the request can be disposed
        // together with the fragment.
        fragment.disposables.add(observer);
        return;
      }
      default: {
        this.fragment.refreshState();
        return;
      }
    }
  }

  public FriendActionRunnable(FriendProfileFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
