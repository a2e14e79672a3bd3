/*
 * Shows the details of one badge in a nested fragment. onCreateView inflates the layout, posts the
 * toolbar text and registers with the default EventBus; onDestroyView drops the binding and
 * unregisters, so the two calls stay paired. onBusData takes the badge id from fragmentData and
 * loads that badge through the badge DAO's cached lookup on the io scheduler. It delivers the
 * outcome on the main thread to a success or an error callback and keeps the observer in
 * disposables.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import app.callbacks.ActionDispatcher;
import app.callbacks.MultiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;

import app.analytics.ScreenCode;

import app.databinding.CollectibleDetailBinding;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Single;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

public class ProfileBadgeDetailsFragment extends NestedFragment<ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData> {
    public static final int INIT_FLAG = 0;

    public static final int DEFAULT_CODE = 0;
    public CollectibleDetailBinding binding;

    @Override
    public final void onBusData(final AppRepository repository) {
        // fragmentData must be set before this runs, as ProfileMyBadgesFragment does with
        // setFragmentData.
        long id = fragmentData.getBadgeId();
        Single badgeRequest = repository.badgeDao.getEntityCached(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ActionDispatcher resultCallback = new ActionDispatcher(this, 6);
        MultiCallback errorCallback = new MultiCallback(this, 7);
        // The observer sends a success to resultCallback and an error to errorCallback, both built
        // around this fragment.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(resultCallback, errorCallback);
        badgeRequest.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the returned root is attached by the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_collectible_badge_details, container, false, null);
        postFormattedMessage(R.string.profile_badge_details_toolbar_text);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Its wrapper parcels badgeId then isOwned; the lombok setters are what
     * ProfileMyBadgesFragment calls to fill it.
     */
    @lombok.Data
    @Parcel
    public static class ProfileBadgeDetailsFragmentData implements FragmentData {
        public long badgeId;
        public boolean isOwned;
    }

}
