/*
 * Shows one trophy's details. createData builds the fragment data from an FTrophy; onBusData loads
 * the trophy through the repository on the io scheduler and hands the result or failure to
 * dispatchers on the main thread. Between onCreateView and onDestroyView the fragment is
 * registered with EventBus to take a sticky ShowTrophyAndOlympiadRankingEvent, which schedules
 * OlympiadRankingOpener after a delay; eventDisposable holds that timer so teardown can cancel it.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import app.analytics.ScreenCode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseCardBinding;
import app.databinding.CollectibleBinding3;

import app.callbacks.ActionDispatcher;
import app.callbacks.MultiCallback;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import java.util.concurrent.TimeUnit;

import lombok.Data;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.trophy.ShowTrophyAndOlympiadRankingEvent;
import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.pojo.FTrophy;

import io.reactivex.Single;

import app.content.AppRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ProfileTrophyDetailsFragment extends NestedFragment<ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData> {
    public static final int INIT_FLAG = 0;

    public static final int DEFAULT_INDEX = 0;

    public CollectibleBinding3 binding;
    public Disposable eventDisposable;

    public static ProfileTrophyDetailsFragmentData createData(FTrophy trophy) {
        ProfileTrophyDetailsFragmentData data = new ProfileTrophyDetailsFragmentData();
        // The id comes from the wrapped trophy, and TrophyMeta is built from the whole FTrophy so
        // it travels with the id.
        data.setTrophyId(trophy.getTrophy().getId());
        data.setMeta(new TrophyMeta(trophy));
        return data;
    }

    @Override
    public final void onBusData(AppRepository api) {
        // Work runs on the io scheduler while results arrive on the main thread, where the
        // callbacks can touch views.
        Single trophySingle = api.getTrophy(fragmentData.getTrophyId(), fragmentData.getMeta())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ActionDispatcher(this, 7), new MultiCallback(this, 8));
        trophySingle.subscribe(observer);
        // ConsumerSingleObserver is itself a Disposable, so adding it to disposables ties the
        // request to that container.
        disposables.add(observer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_collectible_trophy_details, container, false, null);
        postFormattedMessage(R.string.profile_trophy_details_toolbar_text);
        // Registration comes after the binding is inflated because EventBus delivers a pending
        // sticky event during register, so onEvent can run before this method returns.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the view hierarchy reference once the view is gone.
        binding = null;
        // Cancelling a pending timer keeps the ranking from opening after the view is destroyed.
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
            eventDisposable = null;
        }
        // Unregistering here balances the register in onCreateView; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    /**
     * Parceler writes and reads these public fields directly and builds the object through its
     * no-argument constructor.
     */
    @Data
    @Parcel()
    public static class ProfileTrophyDetailsFragmentData implements FragmentData {

        public long trophyId;
        public TrophyMeta meta;
    }

    // Opens the olympiad ranking three seconds after the sticky event arrives.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ShowTrophyAndOlympiadRankingEvent event) {
        // Removing the sticky event makes it act once, instead of firing again the next time this
        // fragment registers.
        EventBus.getDefault().removeStickyEvent(ShowTrophyAndOlympiadRankingEvent.class);
        // The local trophyId holds the event's olympiad id; OlympiadRankingOpener opens that
        // olympiad's ranking.
        long trophyId = event.olympiadId;
        // Single.timer emits after three seconds on a background scheduler; observeOn moves the
        // opener onto the main thread.
        eventDisposable = Single.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new OlympiadRankingOpener(this, trophyId));
    }
}
