/*
 * Screen fragment that finds the friend whose id is in its arguments and wires the buttons of its
 * layout. onCreateView inflates the layout, checks the toggle, attaches the button listeners and
 * registers the fragment on the default EventBus. onDestroyView undoes this, so the two must stay
 * paired. onBusData looks the friend up in the local FriendDao; only when the friend is missing
 * does it load the current user's friends from the API, store and refresh them, then read the
 * friend from the DAO again. showError reports a failure and drops the current subscription.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import lombok.Data;

import app.databinding.SettingsBinding;

import brataren.SessionManager;

import app.ui.handlers.ViewActionClickListener;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import app.repository.MetaRefresher;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.fcm.trophy.DispatchingCallback;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.dao.friend.Friend;

import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;

import app.flashcard.callbacks.ActionClickListener;

import app.common.Optional;
import app.common.CoreUtils;

import friends.dao.FriendDao;
import sync.DaoStep;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import consumers.ErrorConsumer;
import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;
import app.ui.event.RequestBuilder;
import errors.ErrorReporter;
import app.analytics.ScreenCode;

public class LWSNewRoomCreateFragment extends NestedFragment<LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData> {

  public AppRepository viewModel2;

  @Override
  public final void onBusData(final AppRepository viewModel) {
    // Replaced by the latest repository each time onBusData runs.
    viewModel2 = viewModel;
    //
    // We need to get friend model.
    //
    final long userId = fragmentData.getFriendId();

    //
    // Try read from db
    //
    final Friend friend = (Friend) viewModel.friendDao.findOne(new FriendDao.QueryParams(userId));
    final Single single;
    if (friend != null) {
      // A friend already in the database is wrapped at once, so no network call is made.
      single = Single.just(new Optional<>(friend));
    } else {
      //
      // Then try loading
      //
      final FriendDao friendDao = viewModel.friendDao;
      final long myUserId = SessionManager.instance.getMyUserId();
      final Single friendsRequest = ApiException.toSingle(friendDao.api.apiService.getFriends(myUserId));
      // Each step runs only after the previous one succeeds: the API list is saved through
      // DaoStep, then passed to MetaRefresher; Completable.fromSingle then keeps only completion
      // or the error.
      final Single savedFriends = friendsRequest.flatMap(new DaoStep(friendDao, 3));
      final Single refreshedFriends = savedFriends.flatMap(new MetaRefresher(friendDao, null));
      final Completable loading = Completable.fromSingle(refreshedFriends);
      final Single storedFriendSingle = Single.fromCallable(new Callable<Optional<Friend>>() {
        @Override
        public Optional<Friend> call() {
          final Friend storedFriend = (Friend) viewModel.friendDao.findOne(new FriendDao.QueryParams(userId));
          return new Optional<>(storedFriend);
        }
      });
      // andThen defers the second DAO lookup until loading completes, so it sees the friends just
      // saved; an error in loading skips the lookup and goes to onError.
      single = loading.andThen(storedFriendSingle);
    }

    // DAO and network work run on the io scheduler, and results come back on the main thread,
    // where views may be touched.
    final Single scheduled = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    final DispatchingCallback onSuccess = new DispatchingCallback(this, 1);
    final ErrorConsumer onError = new ErrorConsumer(this, 3);
    final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
    scheduled.subscribe(observer);
    // Adding the observer to disposables lets it be disposed together with the fragment's other
    // subscriptions.
    disposables.add(observer);
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    postEmptyMessage();

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lws_new_room_create, container, false, null);

    // Every newly created view starts with the toggle checked.
    binding.toggle.setChecked(true);

    //
    // Subscribe for secondary and primary button
    //
    binding.secondaryButton.setOnClickListener(new ActionClickListener(0));
    binding.primaryButton.setOnClickListener(new ViewActionClickListener(this, 1));

    //
    // Subscribe to event bus events
    //
    EventBus.getDefault().register(this);

    return binding.getRoot();
  }

  /**
   * Referencja do powiązanego powiązania klasy wiążącej.
   */
  public SettingsBinding binding;

  /**
   * Zaznaczony partner nauki.
   */
  public Friend selectedFriend;

  /**
   * Subskrypcja zwalniana przy błędzie i przy niszczeniu widoku.
   */
  public CompositeDisposable subscription;

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    //
    // Cleanup
    //
    binding = null;
    // Cleared with the view so a later view does not keep the partner picked in the old one.
    selectedFriend = null;
    CoreUtils.disposeQuietly(subscription);
    // subscription is nulled after disposal here and in showError, so each dispose acts only on
    // the current subscription.
    subscription = null;
    // EventBus rejects registering the same subscriber twice, so this must pair with the register
    // call in onCreateView.
    EventBus.getDefault().unregister(this);
  }

  public final void showError(String message, final Throwable error) {
    // A non-null message is posted on EventBus inside a RequestBuilder; only when message is null
    // is the Throwable shown through ErrorReporter.
    if (message != null) {
      EventBus.getDefault().post(new RequestBuilder(message));
    } else {
      ErrorReporter.show(requireContext(), error);
    }
    CoreUtils.disposeQuietly(subscription);
    subscription = null;
  }

  @Override
  public final ScreenCode getScreenView() {
    return ScreenCode.FLASHCARD;
  }

  @Data
  @Parcel
  public static class LWSNewRoomCreateFragmentData implements FragmentData {

    public long friendId;

    public long flashcardSetId;

    public boolean repeatOnlyUnlearned;

    public boolean showAnswerSideFirst;

    public List<Flashcard> flashcards;

    public ClassContext classContext;
  }

}
