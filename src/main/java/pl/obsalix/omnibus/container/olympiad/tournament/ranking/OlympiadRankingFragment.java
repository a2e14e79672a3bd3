/*
 * Shows the results of one olympiad tournament. onBusData receives the repository and requests the
 * olympiad summary for the olympiadId in fragmentData. The request is wrapped by
 * ApiException.toSingle, flat-mapped through DispatchingCallback and mapped through MapFunction.
 * It runs on the io scheduler and delivers on the main thread to ActionConsumer code 12 on
 * success, or ResultHandler code 10 on error. onCreateView sets up the place and points score
 * views, the info menu, the date icon and the friends-only switch, and it registers for EventBus
 * events. A RankingUserClickedEvent then opens that user's profile when allowed.
 */
package pl.obsalix.omnibus.container.olympiad.tournament.ranking;

import app.analytics.ScreenCode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.callbacks.ActionConsumer;
import app.callbacks.MapFunction;
import app.callbacks.ResultHandler;

import app.common.NavigationUtils;

import app.content.AppRepository;

import app.databinding.OlympiadFragmentBinding2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ranking.RankingUserClickedEvent;

import brataren.SessionManager;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;
import pl.obsalix.omnibus.fcm.trophy.DispatchingCallback;
import pl.obsalix.omnibus.model.api.ApiException;

import app.profile.ProfileContainerFragment;
import app.profile.ProfileDetailsFragment;

import ranking.ui.RankingCheckedListener;
import ranking.ui.RankingInfoClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;
import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

public class OlympiadRankingFragment
        extends NestedFragment<OlympiadRankingFragment.OlympiadTournamentRankingFragmentData> {
    public static final int ID = 0;

    public static final int NO_VALUE = 0;

    public OlympiadFragmentBinding2 binding;
    public AppRepository service;
    public long totalCount;

    @Override
    public void onBusData(AppRepository service) {
        this.service = service;
        long olympiadId = fragmentData.getOlympiadId();
        // The request is turned into a Single so failures reach the error handler below.
        Single request = ApiException.toSingle(service.api.apiService.getOlympiadSummary(olympiadId));
        DispatchingCallback callback = new DispatchingCallback(service, 1);
        Single summaryRequest = request.flatMap(callback);
        MapFunction mapper = new MapFunction(3);
        // subscribeOn moves the network call and the flatMap/map steps onto the io scheduler.
        // observeOn brings both handlers back to the main thread, where views can be touched.
        Single single = summaryRequest.map(mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ActionConsumer onSuccess = new ActionConsumer(this, 12);
        ResultHandler onError = new ResultHandler(this, 10);
        // ConsumerSingleObserver is also a Disposable. Adding it to disposables lets the request
        // be cancelled with the fragment's other subscriptions.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_olympiad_ranking, container, false, null);

        setToolbarTitle(R.string.olympiad_tournament_results_toolbar_title);

        // One score view shows the place and the other the points, so each needs its own kind.
        binding.olympiadView.placeScoreView.setType(ScoreView.ScoreKind.PLACE);
        binding.olympiadView.pointsScoreView.setType(ScoreView.ScoreKind.SCORE);
        binding.olympiadView.menuIcon.setOnClickListener(new RankingInfoClickListener());
        binding.olympiadView.olympiadDetails.setDateIcon(R.drawable.ic_olymp_date_time);
        binding.friendsOnlySwitch.setOnCheckedChangeListener(new RankingCheckedListener(this));
        // This registration is what delivers onEvent; it is undone in onDestroyView after the
        // binding is cleared.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so navigation can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankingUserClickedEvent event) {
        SessionManager sessionManager = SessionManager.instance;
        // This checks whether the clicked row is the signed-in user's own entry.
        boolean myUserAccount = event.userId
                == sessionManager.getMyUserId();
        // A profile opens for one's own entry, or for anyone when the session is registered;
        // otherwise the click does nothing.
        if (myUserAccount || SessionManager.instance.isRegistered()) {
            // The profile screen takes an AvatarUploadFragmentData carrying the clicked user's id
            // and name.
            AvatarUploadFragment.AvatarUploadFragmentData data = new AvatarUploadFragment.AvatarUploadFragmentData();
            data.setUserId(event.userId);
            data.setUsername(event.username);
            NavigationUtils.navigateNested(ProfileDetailsFragment.class,
                    ProfileContainerFragment.class, data);
        }
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.OLYMPIAD;
    }

    @lombok.Data
    @Parcel
    public static class OlympiadTournamentRankingFragmentData implements FragmentData {
        /**
         * The only input this screen needs; it is sent to getOlympiadSummary in onBusData.
         */
        public long olympiadId;
    }
}
