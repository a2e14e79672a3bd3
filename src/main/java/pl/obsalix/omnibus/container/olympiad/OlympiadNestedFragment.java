/*
 * Hosts the olympiad screens in a three-tab radio group tied to a pager, and handles joining,
 * continuing and viewing the results of olympiads through bus events and Rx calls. Views are built
 * in onCreateView, while the repository arrives later through onBusData. onBusData fills the
 * pager, starts a timer and runs any join held in pendingSummary. The join, state and results
 * paths read tournament and expect it to be set already; only the start-notification handler
 * defers its join. Network work runs on the io scheduler, results come back on the main thread,
 * and each subscription is added to disposables.
 */
package pl.obsalix.omnibus.container.olympiad;

import app.analytics.ScreenCode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;

import app.callbacks.ActionDispatcher;
import app.callbacks.EventRouter;
import callbacks.JoinResultHandler;
import app.callbacks.ResponseUnwrapper;
import app.callbacks.ResultHandler3;
import app.callbacks.TaskCallbackRouter;

import io.reactivex.Completable;
import io.reactivex.Completable;

import app.content.AppRepository;

import app.databinding.BaseRadioPagerBinding;

import app.ui.event.RequestBuilder;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import io.reactivex.internal.functions.Functions;

import app.olympiad.ui.OlympiadIdConsumer;
import app.olympiad.ui.OlympiadPageSwitchListener;

import io.objectbox.query.QueryBuilder;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import olympiad2.OlympiadAnnouncementNotificationEvent;
import olympiad2.OlympiadAnnouncementNotificationScrollEvent;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import omnibus.olympiad.event.OnOlympiadContinueEvent;
import omnibus.olympiad.event.OnOlympiadFriendClickedEvent;
import omnibus.olympiad.event.OnOlympiadTakePartEvent;

import app.olympiad.OlympiadPagerAdapter;
import app.olympiad.OlympiadPeriod;
import app.olympiad.OlympiadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadScoreFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.CompletionStatus;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary;
import pl.obsalix.omnibus.model.dao.olympiad.ShownResultOlympiad;
import pl.obsalix.omnibus.model.dao.olympiad.ShownResultOlympiadInfo;
import pl.obsalix.omnibus.traffic.Traffic;

import app.profile.ProfileDetailsFragment;

import olympiad.handlers.OlympiadProgressConsumer;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.notification.OlympiadStartNotificationEvent;

import results.OlympiadResultsEvent;

import io.reactivex.schedulers.Schedulers;

import brataren.SessionManager;

import io.reactivex.Single;
import io.reactivex.Single;

import tournamentevents.TournamentClosedEvent;

import app.olympiad.model.OlympiadInProgressPreview;

import app.common.RadioGroupPageListener;

public class OlympiadNestedFragment
    extends NestedFragment<OlympiadNestedFragment.OlympiadNestedFragmentData> {

  /**
   * Null between onDestroyView and the next onCreateView; the methods that touch views expect it
   * to be set.
   */
  public BaseRadioPagerBinding binding;

  /**
   * Set by onBusData and null until then.
   */
  @Nullable
  public AppRepository tournament;
  /**
   * Olympiad waiting to be joined once tournament is set; cleared as soon as the join starts.
   */
  @Nullable
  public OlympiadInProgressPreview pendingSummary;

  public static final int NO_VALUE = 0;

  /**
   * page is used as an index into OlympiadPeriod.values(), so it must be within the number of
   * constants. Example: 0 selects the first constant. Null leaves page unset.
   */
  public static OlympiadNestedFragmentData createData(@Nullable final Integer page) {
    final OlympiadNestedFragmentData data = new OlympiadNestedFragmentData();
    if (page != null) {
      data.page = OlympiadPeriod.values()[page.intValue()];
    }
    return data;
  }

  public final void showTournamentClosed() {
    EventBus.getDefault().post(new RequestBuilder(getString(R.string.olympiad_tournament_closed)));
    EventBus.getDefault().post(new TournamentClosedEvent());
  }

  @SuppressWarnings({"ConstantConditions", "resource"})
  public final void joinTournament(final OlympiadInProgressPreview summary) {
    Traffic.getInstance().sendEvent(Traffic.TrafficEvent.OLYMPIAD_TAKE_PART, String.valueOf(summary.getId()));
    final AppRepository tour = tournament;
    final long id = summary.getId();
    // The join request becomes a Single, and its success is handed to OlympiadProgressConsumer
    // with the id before being reduced to completion. The work runs on io, and doOnComplete runs
    // on the main thread with the summary.
    final Completable completable = Completable.fromSingle(ApiException.toSingle(tour.api.apiService.sendOlympiadJoin(id)).doOnSuccess(new OlympiadProgressConsumer(tour, id, 1))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new JoinResultHandler(1, this, summary));
    // Errors go to ActionDispatcher. The completion action is empty because doOnComplete has
    // already handled success.
    final CallbackCompletableObserver observer = new CallbackCompletableObserver(new ActionDispatcher(this, 4), Functions.EMPTY_ACTION);
    completable.subscribe(observer);
    disposables.add(observer);
  }

  public final void startPolling() {
    // A one-shot timer: it fires once after REFRESH_INTERVAL_MS and hands the result to
    // EventRouter on the main thread. It does not repeat by itself.
    disposables.add(Single.timer(OlympiadView.REFRESH_INTERVAL_MS, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EventRouter(this, 4)));
  }

  @Override
  public final void onBusData(final AppRepository busData) {
    // Stored first, because joinTournament below reads it.
    this.tournament = busData;
    final OlympiadPagerAdapter adapter = new OlympiadPagerAdapter(requireContext(), busData);
    binding.pager.setAdapter(adapter);
    startPolling();
    if (pendingSummary != null) {
      // A join requested by a start notification before the repository arrived runs here. Clearing
      // pendingSummary makes it run only once.
      joinTournament(pendingSummary);
      pendingSummary = null;
    }
    if (fragmentData.getPage() != null) {
      // The pager page is chosen by the enum's ordinal, so the OlympiadPeriod order must match the
      // adapter's page order.
      binding.pager.setCurrentItem(fragmentData.getPage().ordinal());
    }
  }

  @Override
  public final void onFragmentDataChanged() {
    super.onFragmentDataChanged();
    // When fragment data arrives after the view exists, tab setup and bus registration happen here
    // instead of in onCreateView.
    setupTabs();
    EventBus.getDefault().register(this);
  }

  @Nullable
  @Override
  public final View onCreateView(
      final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState
  ) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_olympiad_nested, container, false, null);
    // If a data update is pending, tab setup and registration wait for onFragmentDataChanged.
    if (!pendingDataUpdate) {
      setupTabs();
      EventBus.getDefault().register(this);
    }
    return binding.root;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The binding is dropped with the view, and bus events stop until the view is created again.
    binding = null;
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(final OnOlympiadFriendClickedEvent event) {
    showNextFragment(ProfileDetailsFragment.newInstance(event.friend.id, event.friend.name));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // After a pending data update, the stored page is applied again on resume.
    if (pendingDataUpdate && fragmentData.getPage() != null) {
      binding.pager.setCurrentItem(fragmentData.getPage().ordinal());
    }
  }

  @Override
  public final boolean isTopLevel() {
    // If a tab other than the first is checked, the pager switches to the CURRENT page and true is
    // returned. On the first tab nothing changes and false is returned.
    if (binding.tabGroup.getCheckedRadioButtonId() != binding.firstTab.getId()) {
      final int currentTnt = OlympiadPeriod.CURRENT.ordinal();
      binding.pager.setCurrentItem(currentTnt);
      return true;
    } else {
      return false;
    }
  }

  @SuppressWarnings({"CollectionDeclaredAsConcreteClass", "ConstantConditions"})
  public final void loadOlympiadState(
      final OlympiadInProgressPreview summary,
      final boolean participate
  ) {
    // Finished olympiads skip the request and show the closed message instead.
    if (summary.getState() != CompletionStatus.FINISHED) {
      final AppRepository tour = tournament;
      final long id = summary.getId();
      // The state is fetched on io and switched to the main thread before being passed through
      // ResponseUnwrapper and ResultHandler3, so both maps run on the main thread.
      final Single single = (ApiException.toSingle(tour.api.apiService.getOlympiadState(id))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())).map(new ResponseUnwrapper(5)).map(new ResultHandler3(1));
      // Success goes to OlympiadIdConsumer with the summary and the participate flag; errors go to
      // TaskCallbackRouter.
      final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
          new OlympiadIdConsumer(this, summary, participate),
          new TaskCallbackRouter(this, 4)
      );
      single.subscribe(observer);
      disposables.add(observer);
    } else {
      showTournamentClosed();
    }
  }

  public final void setupTabs() {
    final RadioGroup radioGroup = binding.tabGroup;
    final AppCompatRadioButton firstTab = binding.firstTab;
    final AppCompatRadioButton secondTab = binding.secondTab;
    final AppCompatRadioButton thirdTab = binding.thirdTab;

    // Listeners are attached in both directions: pager page changes go to RadioGroupPageListener,
    // and radio checks go to OlympiadPageSwitchListener with all three tabs.
    binding.pager.addOnPageChangeListener(new RadioGroupPageListener(radioGroup));
    binding.tabGroup.setOnCheckedChangeListener(new OlympiadPageSwitchListener(this, firstTab, secondTab, thirdTab));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final OnOlympiadContinueEvent event) {
    final OlympiadInProgressPreview summary = event.olympiad;
    // Continuing loads the state with participate set to false.
    loadOlympiadState(summary, false);
    Traffic.getInstance().sendEvent(Traffic.TrafficEvent.OLYMPIAD_CONTINUE, String.valueOf(summary.getId()));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressWarnings("ConstantConditions")
  public void onEvent(final OlympiadResultsEvent event) {
    final OlympiadSummary summary = event.olympiad;
    final long olympiadId = summary.getId();
    final long userId = SessionManager.instance.getMyUserId();
    // Looks up the record of whether this user has already seen this olympiad's results, matched
    // on both olympiad id and user id.
    final QueryBuilder builder = tournament.friendTrophyDao.newQuery();
    builder.equal(ShownResultOlympiadInfo.id, olympiadId);
    builder.equal(ShownResultOlympiadInfo.userId, userId);
    final ShownResultOlympiad isResultShown = (ShownResultOlympiad) builder.build().findFirst();
    final boolean isShown = isResultShown != null && isResultShown.isResultsAlreadyShown();
    // The place screen is chosen only when the user has a nonzero position and no shown record;
    // otherwise the ranking opens. Example: position 3 with no record opens OlympiadScoreFragment
    // with value 3, while position 0 always opens the ranking.
    final boolean shouldShowResult = summary.getMyPosition() != 0L && !isShown
        ? true : false;
    final NestedFragment nextFragment;
    if (shouldShowResult) {
      final OlympiadScoreFragment.OlympiadScoreFragmentData data =
          new OlympiadScoreFragment.OlympiadScoreFragmentData();
      data.setScoreViewType(ScoreView.ScoreKind.PLACE);
      data.setScreen(OlympiadScoreFragment.Screen.REGULAR);
      // The long position is narrowed to int for the score view.
      data.setValue((int) summary.getMyPosition());
      data.setSummary(summary);
      nextFragment = new OlympiadScoreFragment();
      nextFragment.setFragmentData(data);
    } else {
      final OlympiadRankingFragment.OlympiadTournamentRankingFragmentData params =
          new OlympiadRankingFragment.OlympiadTournamentRankingFragmentData();
      params.setOlympiadId(olympiadId);
      nextFragment = new OlympiadRankingFragment();
      nextFragment.setFragmentData(params);
    }
    // The shown record is written in both branches before navigating. A later event for the same
    // user and olympiad finds it and opens the ranking.
    tournament.friendTrophyDao.put(
        new ShownResultOlympiad(olympiadId, true, SessionManager.instance.getMyUserId()),
        false
    );
    showNextFragment(nextFragment);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressWarnings("ConstantConditions")
  public void onEvent(final OnOlympiadTakePartEvent event) {
    // Unregistered users get the account screen instead of joining. Its TransitionParams name
    // OlympiadContainerFragment with this class as the nested class.
    if (!SessionManager.instance.isRegistered()) {
      final TransitionParams params = new TransitionParams(OlympiadContainerFragment.class);
      params.setNestedClass(OlympiadNestedFragment.class);
      final RequireAccountFragment requireAccountFragment = RequireAccountFragment.newInstance(
          RequireAccountFragment.buildData(R.string.require_account_title_profile,
              R.string.require_account_description_profile, params, false)
      );
      showNextFragment(requireAccountFragment);
    } else {
      joinTournament(event.olympiad);
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(final OlympiadAnnouncementNotificationEvent announcement) {
    // The sticky event is removed on delivery, so it is handled once and not delivered again on
    // the next registration.
    EventBus.getDefault().removeStickyEvent(OlympiadAnnouncementNotificationEvent.class);
    EventBus.getDefault().post(new OlympiadAnnouncementNotificationScrollEvent(announcement.olympiadId));
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(final OlympiadStartNotificationEvent start) {
    EventBus.getDefault().removeStickyEvent(OlympiadStartNotificationEvent.class);
    // The join waits until onBusData, when the repository needed by joinTournament is available,
    // or runs now when the lists already show (onBusData has run).
    pendingSummary = start.olympiad;
    if (tournament != null) {
      joinTournament(pendingSummary);
      pendingSummary = null;
    }
  }

  @Override
  public final ScreenCode getScreenView() {
    return ScreenCode.OLYMPIAD;
  }

  @Parcel
  public static class OlympiadNestedFragmentData
      implements FragmentData {

    /**
     * Page to open. When it is null, onBusData leaves the pager on its current page.
     */
    public OlympiadPeriod page;

    @Override
    public String toString() {
      return "OlympiadNestedFragment.OlympiadNestedFragmentData(page=" + getPage() + ")";
    }

    /**
     * equals asks the other object's canEqual as well, so a subclass can refuse to be equal to
     * this class.
     */
    public boolean canEqual(final Object other) {
      return other instanceof OlympiadNestedFragmentData;
    }

    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof OlympiadNestedFragmentData)) {
        return false;
      }
      final OlympiadNestedFragmentData data = (OlympiadNestedFragmentData) other;
      if (!data.canEqual(this)) {
        return false;
      }
      final OlympiadPeriod page = getPage();
      final OlympiadPeriod otherPage = data.getPage();
      // Two instances are equal when their pages are equal; null matches only null.
      if (page == null ? otherPage != null : !page.equals(otherPage)) {
        return false;
      }
      return true;
    }

    public OlympiadPeriod getPage() {
      return page;
    }

    @Override
    public int hashCode() {
      final OlympiadPeriod page = getPage();
      // Combines the constant 59 with the page's hash, or with 43 when page is null, so equal
      // pages give equal hashes.
      return 59 + (page == null ? 43 : page.hashCode());
    }

    public void setPage(final OlympiadPeriod page) {
      this.page = page;
    }
  }
}
