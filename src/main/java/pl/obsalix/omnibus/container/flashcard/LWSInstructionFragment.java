/*
 * Shows the instruction screen for a flashcard set and loads that set once the fragment becomes
 * the top-level screen. onBusData stores the AppRepository; isTopLevel then calls loadFlashcards,
 * which reads the set id from fragmentData, fetches on a background thread and delivers the mapped
 * result to callbacks bound to this fragment. onCreateView registers the fragment with the default
 * EventBus and onDestroyView unregisters it, so the two must stay paired across view recreation.
 */
package pl.obsalix.omnibus.container.flashcard;

import app.analytics.ScreenCode;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.DispatchingClickListener;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.callbacks.ActionConsumer;
import app.callbacks.MultiCallback;
import app.databinding.AvatarButtonBinding;
import app.avatar.ResponseMapper;
import app.content.AppRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import org.greenrobot.eventbus.EventBus;

public class LWSInstructionFragment extends NestedFragment<LWSInstructionFragment.LWSInstructionFragmentData> {
    public static final int ID = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onBusData sets it; loadFlashcards dereferences it, so the repository must arrive
     * before isTopLevel runs.
     */
    public AppRepository repository;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is inflated without attaching to the container, and the returned root is what
        // the fragment displays.
        AvatarButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lws_instruction, container, false, null);
        binding.cancelButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.avatarImage.setOnClickListener(new DispatchingClickListener(this, 1));
        // Undone in onDestroyView; registering the same subscriber twice without unregistering
        // makes EventBus throw.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    public final void loadFlashcards() {
        // Fetch the flashcard set, map the response and keep the subscription for later disposal
        io.reactivex.Single flashcardSet = repository.fetchFlashcardsSet(fragmentData.getFlashcardSetId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ResponseMapper mapper = new ResponseMapper(1);
        io.reactivex.Single callback = flashcardSet.map(mapper);
        MultiCallback onSuccess = new MultiCallback(this, 0);
        ActionConsumer onError = new ActionConsumer(this, 3);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
        callback.subscribe(observer);
        // The observer is kept with the fragment's other subscriptions so the pending request can
        // be disposed along with them.
        disposables.add(observer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }

    @Override
    public final void onBusData(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    public final boolean isTopLevel() {
        // Start loading the flashcard set
        loadFlashcards();
        // Every call issues a fresh fetch, so repeated calls mean repeated requests.
        return true;
    }

    @Parcel
    @Data
    public static class LWSInstructionFragmentData implements FragmentData {
        public long flashcardSetId;
        public boolean isRepeatUnlearned;
        public boolean isShowBackFirst;
        public ClassContext classContext;
    }
}
