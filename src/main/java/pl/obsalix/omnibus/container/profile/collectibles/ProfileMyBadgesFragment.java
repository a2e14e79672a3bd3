/*
 * Lists a user's badges and opens one in a details screen. onBusData stores the repository, then
 * builds the list: fetchBadges pairs the user's badge ids with all stored badges. For any user
 * other than the signed-in one, the result is also filtered item by item. The list then passes
 * through BadgesLoadedAction and reaches a result handler or an error router. onCreateView shows
 * progress, posts the toolbar text with the username and registers with EventBus, which
 * onDestroyView undoes; onEvent turns a ShowBadgeDetailsEvent into a ProfileBadgeDetailsFragment.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import app.callbacks.ResultHandler;
import app.callbacks.TaskCallbackRouter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.o0_2;

import app.content.AppRepository;

import io.reactivex.Single;

import java.util.List;

import app.databinding.RecyclerPanelBinding;

import app.ui.event.ShowBadgeDetailsEvent;

import brataren.SessionManager;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.notes.list.NoteIdMatcher;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;

import retrofit2.Response;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.analytics.ScreenCode;

import functions.IterableMapper;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import requests.Request;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ProfileMyBadgesFragment extends NestedFragment<ProfileMyBadgesFragment.ProfileMyBadgesFragmentData> {

    public static final int NO_VALUE = 0;
    /**
     * Assigned in onBusData and read by fetchBadges, so fetchBadges must not run before onBusData.
     */
    public AppRepository repository;
    public RecyclerPanelBinding binding;

    /**
     * Only builds the data; the caller still has to set it on a new fragment.
     */
    public static ProfileMyBadgesFragmentData createArguments(long userId, String username) {
        ProfileMyBadgesFragmentData fragmentData = new ProfileMyBadgesFragmentData();
        fragmentData.setUserId(userId);
        fragmentData.setUsername(username);
        return fragmentData;
    }

    @Override
    public final void onBusData(AppRepository repository) {
        this.repository = repository;
        SessionManager sessionManager = SessionManager.instance;
        Single source;
        // Equal ids mean the signed-in user's own badges, which skip the filter below.
        if (fragmentData.userId == sessionManager.getMyUserId()) {
            source = fetchBadges();
        } else {
            // Another user's badges are passed item by item through a filter and collected again.
            Single badges = fetchBadges();
            IterableMapper mapper = new IterableMapper(2);
            // toList gathers what passes the filter back into one list, which is empty if nothing
            // passes.
            source = badges.flattenAsObservable(mapper).filter(new o0_2(5)).toList();
        }
        BadgesLoadedAction loadedAction = new BadgesLoadedAction(this, 0);
        // flatMap hands the list to loadedAction, and the Single it returns is what the observer
        // receives.
        Single shownBadges = source.flatMap(loadedAction);
        ResultHandler resultHandler = new ResultHandler(this, 13);
        TaskCallbackRouter errorRouter = new TaskCallbackRouter(this, 7);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(resultHandler, errorRouter);
        shownBadges.subscribe(observer);
        // Kept in disposables so it can be disposed with the other subscriptions held there.
        disposables.add(observer);
    }

    // Zips the user's badge ids with the stored badges.
    public final Single fetchBadges() {
        // This local copy is what the fromCallable lambda captures, so the lambda uses the
        // repository present when fetchBadges was called.
        AppRepository repository = this.repository;
        long userId = fragmentData.userId;
        long classId = SessionManager.instance.getClassId();
        Single<Response<ApiResponse<List<Long>>>> userBadgesId = repository.api.apiService.getUserBadgesId(userId);
        // zip waits for both sources and combines the id list and the stored badges through a
        // NoteIdMatcher built with the class id; if either source fails, the zip fails.
        // subscribeOn(io) also moves findAll off the main thread.
        return Single.zip(userId == SessionManager.instance.getMyUserId()
                                ? repository.observableDao.cache(userBadgesId, Request.USER_BADGES)
                                : ApiException.toSingle(userBadgesId),
                        Single.fromCallable(() -> repository.badgeDao.findAll(null)), new NoteIdMatcher(classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_badges, container, false, null);
        binding.progress.setVisibility(View.VISIBLE);
        // The username from fragmentData fills the formatted toolbar text, so the data must be set
        // before the view is created.
        postFormattedMessage(R.string.profile_badges_toolbar_text, fragmentData.username);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ShowBadgeDetailsEvent event) {
        // A hidden instance ignores the event, so only the visible list opens details.
        if (!isVisible()) {
            return;
        }
        ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData fragmentData = new ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData();
        // The badge id and its owned flag are copied into the details data, which its wrapper then
        // parcels.
        fragmentData.setBadgeId(event.badge.badge.getId());
        fragmentData.setOwned(event.badge.owned);

        ProfileBadgeDetailsFragment fragment = new ProfileBadgeDetailsFragment();
        fragment.setFragmentData(fragmentData);
        showNextFragment(fragment);
    }


    @lombok.Data
    @Parcel
    public static class ProfileMyBadgesFragmentData implements FragmentData {
        public long userId;
        public String username;
    }
}
