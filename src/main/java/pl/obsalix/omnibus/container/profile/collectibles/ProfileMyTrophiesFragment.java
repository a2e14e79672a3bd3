/*
 * Shows a user's trophies inside a frame layout, and newInstance builds the data and the fragment
 * in one step. onBusData requests the user's trophy metadata, through observableDao.cache for the
 * signed-in user and ApiException.toSingle otherwise. It maps that result through a ResultRouter
 * built with the repository and hands it on the main thread to a success or an error callback.
 * onCreateView inflates a frame, an empty-state view and a content view with a visible progress
 * bar, returns only the frame's root and registers with EventBus; onDestroyView clears all three
 * bindings and unregisters. onEvent opens a ProfileTrophyDetailsFragment for the trophy in a
 * ShowTrophyDetailsEvent.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import app.callbacks.ResultRouter;
import app.callbacks.DispatchCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;

import io.reactivex.Single;

import java.util.List;

import app.databinding.RecyclerProgressBinding;
import app.databinding.BaseSimpleBinding;
import app.databinding.FrameLayoutBinding;

import app.ui.event.ShowTrophyDetailsEvent;

import brataren.SessionManager;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;

import retrofit2.Response;

import app.dispatch2.CallbackDispatcher;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import requests.Request;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.analytics.ScreenCode;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

public class ProfileMyTrophiesFragment extends NestedFragment<ProfileMyTrophiesFragment.ProfileMyTrophiesFragmentData> {

    public static final int UNSET_VALUE = 0;
    public FrameLayoutBinding binding;
    /**
     * Inflated with attachToRoot false and not added to the frame in onCreateView.
     */
    public BaseSimpleBinding emptyBinding;
    public RecyclerProgressBinding contentBinding;

    /**
     * Unlike ProfileMyBadgesFragment.createArguments, this also creates the fragment and sets its
     * data.
     */
    public static ProfileMyTrophiesFragment newInstance(long userId, String username) {
        ProfileMyTrophiesFragmentData fragmentData = new ProfileMyTrophiesFragmentData();
        fragmentData.setUserId(userId);
        fragmentData.setUsername(username);

        ProfileMyTrophiesFragment fragment = new ProfileMyTrophiesFragment();
        fragment.setFragmentData(fragmentData);

        return fragment;
    }

    @Override
    public final void onBusData(final AppRepository repository) {
        // fragmentData has to be set first, as newInstance does.
        long userId = fragmentData.userId;
        Single<Response<ApiResponse<List<TrophyMeta>>>> userTrophiesId = repository.api.apiService.getUserTrophiesId(userId);
        // The current user's trophies go through the response cache.
        Single source = userId == SessionManager.instance.getMyUserId()
                ? repository.observableDao.cache(userTrophiesId, Request.USER_TROPHIES)
                : ApiException.toSingle(userTrophiesId);
        ResultRouter resultRouter = new ResultRouter(repository, 0);
        // subscribeOn placed after flatMap still moves the subscription of the whole chain, the
        // API request included, onto the io scheduler; only the results switch to the main thread.
        Single trophies = source.flatMap(resultRouter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        CallbackDispatcher resultCallback = new CallbackDispatcher(this, 9);
        DispatchCallback errorCallback = new DispatchCallback(this, 8);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(resultCallback, errorCallback);
        trophies.subscribe(observer);
        // Keeping the observer in disposables lets it be disposed with the other subscriptions
        // held there.
        disposables.add(observer);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_collectibles_frame, container, false, null);
        emptyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_trophies_empty, container, false, null);
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_collectible, container, false, null);
        contentBinding.progressBar.setVisibility(View.VISIBLE);
        // Uses the username from fragmentData, so the data must be set before the view is created.
        postFormattedMessage(R.string.profile_trophies_toolbar_text, fragmentData.getUsername());
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        emptyBinding = null;
        contentBinding = null;
        // Mirrors onCreateView: the three bindings and the EventBus registration end with the
        // view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ShowTrophyDetailsEvent event) {
        // createData builds the details data from the event's trophy, and the new fragment is then
        // shown through showNextFragment.
        ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData fragmentData = ProfileTrophyDetailsFragment.createData(event.trophy);
        ProfileTrophyDetailsFragment fragment = new ProfileTrophyDetailsFragment();
        fragment.setFragmentData(fragmentData);
        showNextFragment(fragment);
    }

    /**
     * Its wrapper parcels userId then username; newInstance fills it through the lombok setters.
     */
    @lombok.Data
    @Parcel
    public static class ProfileMyTrophiesFragmentData implements FragmentData {
        public long userId;
        public String username;

    }
}
